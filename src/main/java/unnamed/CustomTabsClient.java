package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.support.customtabs.CustomTabsCallback;
import android.support.customtabs.CustomTabsServiceConnection;
import android.text.TextUtils;

/**
 * A class used to create new {@link TabsSession} objects and to warm up
 * the browser.
 */
public class CustomTabsClient {
    public final ICustomTabsService mService;
    public final ComponentName componentName;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        mService = service;
        this.componentName = componentName;
    }

    /**
     * Binds the context to a Custom Tabs Service.
     * @param context Context to use for the binding.
     * @param customTabsPackage The package name of the Custom Tabs provider to bind to. When empty,
     *                          no package is set on the intent.
     * @param connection Connection object to be notified for the connection.
     * @return true for success.
     */
    public static boolean bindCustomTabsService(Context context, String customTabsPackage,
            CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!TextUtils.isEmpty(customTabsPackage)) {
            intent.setPackage(customTabsPackage);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /**
     * <p>Creates a new Custom Tabs session</p>
     *
     * @return A new session if the service accepted it, {@code null} otherwise.
     */
    public TabsSession newSession(CustomTabsCallback callback) {
        // The caller's callback is wrapped, and the same wrapper is passed to the returned
        // session.
        MainThreadCallback wrapper = new MainThreadCallback(this, callback);
        try {
            // A refusal by the service and a RemoteException both return null, so callers must
            // handle null.
            if (!mService.newSession(wrapper)) return null;
        } catch (RemoteException e) {
            return null;
        }
        return new TabsSession(mService, wrapper, componentName);
    }

    /**
     * Warms up the browser.
     *
     * @param flags Flags passed on to the service.
     * @return true for success.
     */
    public boolean warmup(long flags) {
        // A RemoteException, for example when the service process has died, is reported as false.
        try {
            return mService.warmUp(flags);
        } catch (RemoteException e) {
            return false;
        }
    }
}
