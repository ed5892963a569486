package unnamed;

import java.lang.ref.WeakReference;

/*
 * Holds a GoogleClient weakly; notifications are ignored once the
 * client has been garbage collected.
 */
public final class WeakCallback extends Action {
    /**
     * Held weakly, so a pending callback does not keep the client alive.
     */
    public WeakReference<GoogleClient> ref;

    public WeakCallback(GoogleClient client) {
        ref = new WeakReference<GoogleClient>(client);
    }

    @Override
    public final void onExpired() {
        GoogleClient iface = ref.get();
        if (iface == null) return;

        GoogleClient.handleCallback(iface);
    }
}
