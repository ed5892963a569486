/*
 * Forwards each boolean change reported by a BackgroundStateTracker to the owner ApiManager's
 * handler as a message with what 1 and the boxed flag as obj.
 */
package unnamed;

public final class BooleanMessageListener implements BackgroundStateTracker.Listener {

    public final ApiManager owner;

    public BooleanMessageListener(ApiManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onBooleanChanged(boolean z) {
        // The message is obtained from the same handler it is sent to, so it lands on that
        // handler's queue and is handled on its thread rather than on the caller's.
        ApiManager.getHandler(this.owner).sendMessage(ApiManager.getHandler(this.owner).obtainMessage(1, Boolean.valueOf(z)));
    }
}
