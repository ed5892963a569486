package unnamed;

public class OwnerUpdateTask implements Runnable {
    public final SyncOwner owner;

    public OwnerUpdateTask(SyncOwner owner) {
        this.owner = owner;
    }

    /**
     * Memuat lebih banyak data.
     *
     * @see ApiRequestFactory#loadMore(ApiRequestFactory)
     * */
    @Override
    public void run() {
        ApiRequestFactory.loadMore(this.owner.this$0);
    }
}
