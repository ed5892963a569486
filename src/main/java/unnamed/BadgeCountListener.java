/*
 * Turns a response body holding a count into the fragment's stored limit, and shows that count on
 * the badge when it is positive.
 */
package unnamed;

import android.view.View;

public class BadgeCountListener implements Listeners.ResponseListener<String> {
    public final SidangFragment fragment;

    public BadgeCountListener(SidangFragment sidangFragment) {
        this.fragment = sidangFragment;
    }

    @Override
    public void onResponse(String limit) {
        // A body that is no number leaves the count as it was.
        try {
            SidangFragment.setLimit(this.fragment, Integer.parseInt(limit));
        } catch (NumberFormatException e) {
            return;
        }
        // A count of zero or less changes neither the badge text nor its visibility, so a badge
        // shown earlier stays as it was.
        if (SidangFragment.getLimit(this.fragment) > 0) {
            if (SidangFragment.getBadgeView(this.fragment) != null) {
                // The raw body is shown, not the parsed number, so "05" is stored as 5 but
                // displayed as "05".
                SidangFragment.getBadgeView(this.fragment).setText(limit);
            }
            if (SidangFragment.getBadgeContainer(this.fragment) != null) {
                SidangFragment.getBadgeContainer(this.fragment).setVisibility(View.VISIBLE);
            }
        }
    }
}
