package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.melmenex.sippmext.app.list.fragment.schedule.ScheduleListFragment;

/**
 * Scroll listener that asks the schedule list for its next page once the user reaches the bottom
 * of a list holding at least one full page.
 */
public class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {

    public final ScheduleListFragment host;

    public LoadMoreScrollListener2(ScheduleListFragment fragment) {
        host = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = ScheduleListFragment.getLayoutManager(host).getChildCount();
        int totalItemCount = ScheduleListFragment.getLayoutManager(host).getItemCount();
        int firstVisibleItemPosition = ScheduleListFragment.getLayoutManager(host).findFirstVisibleItemPosition();
        // Load the next page once the end of a full page has been scrolled into view
        if (!ScheduleListFragment.getAdapter(host).isLoading() && !ScheduleListFragment.isApiLoading(host)
                && visibleItemCount+firstVisibleItemPosition>=totalItemCount
                && firstVisibleItemPosition>=0
                && totalItemCount >= ScheduleListFragment.getPageSize(host)) {
            // The flag is set before the delayed post so further scroll events during the 600 ms
            // delay cannot queue a second load.
            ScheduleListFragment.setApiLoading(host, true);
            Handler handler = new Handler();
            // The load runs 600 ms later on the thread that created this Handler, which must have
            // a Looper.
            handler.postDelayed(new LoadMoreTask(this), 600);
        }
    }
}
