/*
 * Runnable that, when run, calls CaseScheduleFragment.refresh on the fragment held by its scroll
 * listener.
 */
package unnamed;

public class DelayedRefreshTask implements Runnable {

    public final LoadMoreScrollListener3 owner;

    public DelayedRefreshTask(LoadMoreScrollListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CaseScheduleFragment.refresh(owner.fragment);
    }
}
