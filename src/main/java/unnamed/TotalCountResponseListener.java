/*
 * Parses a count response for CaseScheduleFragment and shows the count in its badge.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public class TotalCountResponseListener implements Listeners.ResponseListener<String> {

    public final CaseScheduleFragment fragment;

    public TotalCountResponseListener(CaseScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final String response) {
        try {
            final JSONObject obj = new JSONObject(response);
            // The total becomes the fragment's load limit. A body that is not JSON or lacks an
            // integer "total" throws, the exception is swallowed and the limit stays unchanged.
            CaseScheduleFragment.setLoadLimit(fragment, obj.getInt("total"));
            // A total of 0 or less leaves the badge as it was, neither updated nor hidden. A body
            // of {"total":12} sets the text "12" and shows the container, and each of the two
            // views is null-checked separately.
            if (CaseScheduleFragment.getLoadLimit(fragment) > 0) {
                if (CaseScheduleFragment.getBadgeView(fragment) != null) {
                    CaseScheduleFragment.getBadgeView(fragment).setText(String.valueOf(CaseScheduleFragment.getLoadLimit(fragment)));
                }
                if (CaseScheduleFragment.getBadgeContainer(fragment) != null) {
                    CaseScheduleFragment.getBadgeContainer(fragment).setVisibility(View.VISIBLE);
                }
            }
        }
        catch (Exception ignored) {}
    }
}
