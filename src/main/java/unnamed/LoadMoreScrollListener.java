package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final NetworkFragment fragment;

    public LoadMoreScrollListener(NetworkFragment networkFragment) {
        super();
        this.fragment = networkFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int countItems = NetworkFragment.getLayoutManager(this.fragment).getChildCount();
        int countTotalItems = NetworkFragment.getLayoutManager(this.fragment).getItemCount();
        int findFirstVisibleItemPosition = NetworkFragment.getLayoutManager(this.fragment).Hj();
        boolean loading = NetworkFragment.getAdapter(this.fragment).isLoadingMore();
        boolean isLoadingMore = NetworkFragment.isLoadingMore(this.fragment);
        // Stop while either the adapter or the fragment already has a load pending, or while the
        // last visible position is still short of the end. Example: 10 children from first
        // position 30 reach 40, so 50 items means no load yet.
        if (loading || isLoadingMore ||
                (countItems + findFirstVisibleItemPosition < countTotalItems)) {
            return;
        }
        // A negative first position means nothing is laid out, and a list below the fragment's
        // minimum count is treated as having no further pages.
        if (findFirstVisibleItemPosition < 0 || countTotalItems < NetworkFragment.getMinItemCount(this.fragment)) {
            return;
        }
        // End has been reached
        NetworkFragment.setLoadingMore(this.fragment, true);
        // The flag is set before posting so later scroll events during the 600 ms delay return
        // early instead of queuing a second load.
        new Handler().postDelayed(new LoadMoreRunnable(this), 600L);
    }
}
