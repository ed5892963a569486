package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;

/**
 * Một class để chứa giá trị của một item/menu
 */

public class ItemDescriptor {

    public String title = "";
    public int color = Color.GRAY; // Default gray

    public int titleRes = 0;

    public int iconRes = 0,
            colorRes = 0;

    public Drawable drawable;

    public ItemDescriptor(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * A nonzero titleRes takes priority over the plain title; colorRes works the same way for
     * color.
     */
    public String getTitle(Context context) {
        return titleRes != 0 ? context.getString(titleRes) : title;
    }

    public int getColor(Context context) {
        return colorRes != 0 ? ContextCompat.getColor(context, colorRes) : color;
    }

    /**
     * When the first lookup throws NotFoundException, ContextCompat is tried instead. With iconRes
     * 0 the drawable field is returned, which may be null.
     */
    public Drawable getIcon(Context context) {
        if (iconRes != 0) {
            try {
                return AppCompatResources.getDrawable(context, iconRes);
            } catch (Resources.NotFoundException e) {
                return ContextCompat.getDrawable(context, iconRes);
            }
        }
        return drawable;
    }
}
