/*
 * Abstracts listing service names and setting a component's enabled state, with
 * ComponentStateException reporting a failed change.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentController {
    List<String> getServiceNames();
    void setComponentEnabled(Context ctx, ComponentName cls, int state) throws ComponentStateException;
}
