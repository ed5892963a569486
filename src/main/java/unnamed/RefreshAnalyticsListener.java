/*
 * On a swipe-to-refresh gesture, reloads the case schedule for the date the fragment currently
 * holds, tagging the request as "Refresh".
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public class RefreshAnalyticsListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CaseScheduleFragment fragment;

    public RefreshAnalyticsListener(CaseScheduleFragment caseScheduleFragment) {
        this.fragment = caseScheduleFragment;
    }

    @Override
    public void onRefresh() {
        CaseScheduleFragment caseScheduleFragment = this.fragment;
        // The date is read at refresh time, so whatever date is current then is the one reloaded.
        caseScheduleFragment.reload(CaseScheduleFragment.getDate(caseScheduleFragment), "Refresh");
    }
}
