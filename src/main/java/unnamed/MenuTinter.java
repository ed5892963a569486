package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Menu;

/**
 * Tints the icons of a toolbar menu, so that they show on the coloured toolbar.
 */
public class MenuTinter {

    /** With light true the icons turn white, else black. */
    public static void tintMenu(Menu menu, boolean light) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            // Items without an icon are left as they are.
            if (icon != null) {
                // mutate() keeps the tint off other users of the same drawable resource; wrap()
                // lets DrawableCompat tint it.
                icon = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(icon, light ? Color.WHITE : Color.BLACK);
                menu.getItem(i).setIcon(icon);
            }
        }
    }
}
