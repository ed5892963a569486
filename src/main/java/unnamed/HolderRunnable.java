package unnamed;

/**
 * Runnable that hands the holder's task to the holder's client.
 */
public final class HolderRunnable implements Runnable
{
    public final ApiConnectionManager holder;

    public HolderRunnable(ApiConnectionManager holder) { this.holder = holder; }

    /**
     * Runs the holder's task on the holder's client.
     */
    @Override
    public final void run() { ApiConnectionManager.getClient(holder).execute(ApiConnectionManager.getTask(holder)); }
}
