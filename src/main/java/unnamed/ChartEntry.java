/*
 * Base for chart points. Each holds a y value (0 by default), an arbitrary data object and an
 * icon; the no-argument constructor leaves both references null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ChartEntry {

    public float y = 0f;
    public Object mData = null;
    public Drawable icon = null;

    public ChartEntry() {
    }

    public ChartEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
    }

    public Drawable getIcon() {
        return icon;
    }
}
