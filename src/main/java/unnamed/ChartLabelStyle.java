/*
 * Shared label settings for charts: public mutable fields with defaults, read through getters,
 * where only the enabled flag has a setter.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ChartLabelStyle
{
    public boolean enabled = true;
    public float xOffset = 5.0f;
    public float yOffset = 5.0f;
    public Typeface typeface = null;
    /**
     * The 10 dp default goes through ChartUtils.convertDpToPixel each time an instance is
     * constructed.
     */
    public float textSize = ChartUtils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;
    
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean b) { enabled = b; }
    public float getXOffset() { return xOffset; }
    public float getYOffset() { return yOffset; }
    public Typeface getTypeface() { return typeface; }
    public float getTextSize() { return textSize; }
    public int getTextColor() { return textColor; }
}
