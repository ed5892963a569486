package unnamed;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;

/**
 * A Custom Tabs session made by CustomTabsClient.newSession: the bound service, the callback
 * wrapper it registered, and the service's component.
 */
public class TabsSession {
    public final ICustomTabsService service;
    /**
     * Kept, so later calls on this session pass the same callback the session was made with.
     */
    public final ICustomTabsCallback callback;
    public final ComponentName componentName;

    public TabsSession(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
