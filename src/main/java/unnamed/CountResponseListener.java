/*
 * Handles a text response that holds a count. It parses the body into the fragment's load limit
 * and, for a positive count, puts the raw text in the badge and makes the badge container visible.
 */
package unnamed;

import android.view.View;

public class CountResponseListener implements Listeners.ResponseListener<String> {
    public final PerkaraPidanaFragment fragment;

    public CountResponseListener(PerkaraPidanaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // A body that is no number leaves the count as it was.
        try {
            PerkaraPidanaFragment.setLoadLimit(fragment, Integer.parseInt(response));
        } catch (NumberFormatException e) {
            return;
        }

        // A count of zero or below changes nothing on screen, so a badge shown earlier stays as it
        // was.
        if (PerkaraPidanaFragment.getLoadLimit(fragment) > 0) {
            if (PerkaraPidanaFragment.getBadgeView(fragment) != null) {
                PerkaraPidanaFragment.getBadgeView(fragment).setText(response);
            }
            if (PerkaraPidanaFragment.getBadgeContainer(fragment) != null) {
                PerkaraPidanaFragment.getBadgeContainer(fragment).setVisibility(View.VISIBLE);
            }
        }
    }
}
