/*
 * Parses a JSON string response and stores its integer "total" as the fragment's load limit. When
 * that total is positive, it writes it into the badge text and makes the badge container visible,
 * each only if that view exists. Malformed JSON or a missing "total" key is swallowed and leaves
 * the load limit unchanged.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

/*
 * Menampilkan jumlah total dan mengatur visibilitas badgeView
 */
public class TotalCountListener implements Listeners.ResponseListener<String> {

    public final DelegationFragment fragment;

    public TotalCountListener(DelegationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Callback method to be invoked when the requested data is ready.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            DelegationFragment.setLoadLimit(fragment, object.getInt("total"));

            // A total of 0 or less leaves the badge views untouched rather than hiding them. For
            // example, {"total": 3} shows the text "3".
            if (DelegationFragment.getLoadLimit(fragment) > 0) {
                if (DelegationFragment.getBadgeView(fragment) != null) {
                    DelegationFragment.getBadgeView(fragment).setText("" + DelegationFragment.getLoadLimit(fragment));
                }

                if (DelegationFragment.getBadgeContainer(fragment) != null) {
                    DelegationFragment.getBadgeContainer(fragment).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignore) {
        }
    }

}
