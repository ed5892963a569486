/*
 * Static factory that wraps menu models in Android Menu, MenuItem and SubMenu implementations;
 * menus and submenus always get the same wrapper type, while the item wrapper depends on the
 * device's API level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public final class MenuWrapperFactory {
    public static Menu createMenu(Context context, MenuModel menuModel) {
        return new MenuWrapper(context, menuModel);
    }

    public static MenuItem createMenuItem(Context context, MenuItemModel itemModel) {
        // SDK_INT is checked on every call, so a device on API 15 gets MenuItemWrapperBase and one
        // on API 16 or later gets MenuItemWrapperApi16.
        if (Build.VERSION.SDK_INT >= 16) {
            return new MenuItemWrapperApi16(context, itemModel);
        }

        return new MenuItemWrapperBase(context, itemModel);
    }

    public static SubMenu createSubMenu(Context context, SubMenuModel menuModel) {
        return new SubMenuWrapper(context, menuModel);
    }
}
