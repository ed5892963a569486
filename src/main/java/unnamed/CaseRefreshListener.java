package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the public civil/petition case list: the year's list again, past the cache.
 */
public class CaseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CaseListFragment fragment;

    public CaseRefreshListener(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Passes the tag Refresh, not a search term.
        fragment.searchByKeyword("Refresh");
    }
}
