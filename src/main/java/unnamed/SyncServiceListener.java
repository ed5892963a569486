/*
 * Startup initializer of type SYNC_SERVICE. When a sync result arrives, it applies the context if
 * one was given, marks sync finished, notifies EventDispatcher and stops the outer task, in that
 * order.
 */
package unnamed;

public class SyncServiceListener implements StartupApi.Initializer {
    public final SyncManager.SyncTask outer;

    public SyncServiceListener(SyncManager.SyncTask outer) {
        this.outer = outer;
    }

    @Override
    public void onSyncResult(StartupApi.InitContext ctx) {
        // A null context skips only the apply step; the sync is still marked finished, listeners
        // are notified, and the task is stopped.
        if (ctx != null) {
            SyncStatus.applyResult(ctx);
        }

        SyncStatus.setSyncFinished(true);
        EventDispatcher.getInstance().onSyncFinished();
        this.outer.stopSync();
    }

    @Override
    public StartupApi.InitType getType() {
        return StartupApi.InitType.SYNC_SERVICE;
    }
}
