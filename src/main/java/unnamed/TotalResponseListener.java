/*
 * Reads a count from a plain-text response into the list fragment's load limit and, when the count
 * is above zero, shows it in the badge.
 */
package unnamed;

import android.view.View;

public class TotalResponseListener implements Listeners.ResponseListener<String> {
    public final DivorceListFragment fragment;

    public TotalResponseListener(DivorceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // A body that is no number leaves the count as it was.
        try {
            // For example, "12" sets the limit to 12, and the badge then shows the response text
            // "12".
            DivorceListFragment.setLoadLimit(fragment, Integer.parseInt(response));
        } catch (NumberFormatException e) {
            return;
        }

        // Zero or a negative count leaves the badge as it was; it is not hidden.
        if (DivorceListFragment.getLoadLimit(fragment) > 0) {
            // The null checks let the count be stored even when the badge views are not available.
            if (DivorceListFragment.getBadgeText(fragment) != null) {
                DivorceListFragment.getBadgeText(fragment).setText(response);
            }
            if (DivorceListFragment.getBadgeContainer(fragment) != null) {
                DivorceListFragment.getBadgeContainer(fragment).setVisibility(View.VISIBLE);
            }
        }
    }
}
