/*
 * Runnable that asks the case list fragment linked to the scroll listener to load its next page.
 */
package unnamed;

public class UpdateRunnable implements Runnable {
    public final PagingScrollListener owner;
    public UpdateRunnable(PagingScrollListener owner) { this.owner = owner; }
    @Override public void run() { CaseListFragment.triggerLoadNextPage(owner.caseListFragment); }
}
