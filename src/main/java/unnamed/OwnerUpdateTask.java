/*
 * Runnable that, when run, passes the factory held by an InfiniteScrollListener3 to the static
 * loadMore to fetch more data.
 */
package unnamed;

public class OwnerUpdateTask implements Runnable {
    public final InfiniteScrollListener3 owner;

    public OwnerUpdateTask(InfiniteScrollListener3 owner) {
        this.owner = owner;
    }

    /**
     * Memuat lebih banyak data.
     *
     * @see ApiRequestFactory#loadMore(ApiRequestFactory)
     * */
    @Override
    public void run() {
        ApiRequestFactory.loadMore(this.owner.factory);
    }
}
