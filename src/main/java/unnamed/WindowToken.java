/*
 * Equality and hashing use the WindowId captured when the token is made, so tokens from views in
 * one window compare equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public class WindowToken implements WindowHandle {
    public final WindowId windowId;

    public WindowToken(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowToken && ((WindowToken) o).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
