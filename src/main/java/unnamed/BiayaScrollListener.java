/*
 * Runs on every scroll and asks for the next page once the last item is visible. The loading flag
 * is set before the delayed reload is posted, so scroll events during the 600 ms wait queue no
 * further loads.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

/**
 * Pages the advance-fee ledger of BiayaListFragment: at the end of a full list, the next page is
 * loaded 600 ms later.
 */
public class BiayaScrollListener extends RecyclerView.OnScrollListener {
    public final BiayaListFragment fragment;

    public BiayaScrollListener(BiayaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        int childCount = BiayaListFragment.getLayoutManager(fragment).getChildCount();
        int itemCount = BiayaListFragment.getLayoutManager(fragment).getItemCount();
        int firstVisible = BiayaListFragment.getLayoutManager(fragment).findFirstVisibleItemPosition();
        // For example, with 10 items, page size 10, first visible 6 and 4 children, 6+4 >= 10
        // triggers. With 7 items, a short last page, nothing more is asked for. firstVisible >= 0
        // excludes the -1 returned for an empty list.
        if (!BiayaListFragment.getRefreshLayout(fragment).isRefreshing() && !BiayaListFragment.isLoading(fragment)
                && childCount + firstVisible >= itemCount && firstVisible >= 0 && itemCount >= BiayaListFragment.getPageSize(fragment)) {
            BiayaListFragment.setLoading(fragment, true);
            new Handler().postDelayed(new ReloadRunnable2(this), 600L);
        }
    }
}
