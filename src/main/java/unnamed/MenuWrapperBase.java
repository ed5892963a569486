/*
 * Base for wrappers around an object of type T that cache platform MenuItem and SubMenu wrappers,
 * keyed by the MenuItemModel or SubMenuModel they wrap. Repeated lookups of one model return the
 * same wrapper object. Both maps are created as CompactMap on first use, and the removal methods
 * drop cached entries when items leave the menu.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

public abstract class MenuWrapperBase<T> extends ObjectWrapper<T> {

	public final Context mContext;
	public Map<MenuItemModel, MenuItem> menuItems;
	public Map<SubMenuModel, SubMenu> subMenus;

	public MenuWrapperBase(Context context, T object) {
		super(object);
		mContext = context;
	}

	public final void clearCaches() {
		if (menuItems != null) {
			menuItems.clear();
		}
		if (subMenus != null) {
			subMenus.clear();
		}
	}

	/**
	 * Removes every cached item whose group id matches; the key-set iterator's remove also drops
	 * the mapped wrapper.
	 */
	public final void removeItemsByGroup(int groupId) {
		if (menuItems == null) {
			return;
		}

		final Iterator<MenuItemModel> iterator = menuItems.keySet().iterator();
		while (iterator.hasNext()) {
			if (groupId == iterator.next().getGroupId()) {
				iterator.remove();
			}
		}
	}

	/**
	 * Drops only the first cached item with a matching id, then stops.
	 */
	public final void removeItem(int id) {
		if (menuItems == null) {
			return;
		}

		final Iterator<MenuItemModel> iterator = menuItems.keySet().iterator();
		while (iterator.hasNext()) {
			if (id == iterator.next().getItemId()) {
				iterator.remove();
				break;
			}
		}
	}

	/**
	 * Any SubMenu that is not a SubMenuModel is returned unchanged. A model gets one wrapper,
	 * built by MenuWrapperFactory on first request and returned from the cache afterwards.
	 */
	public final SubMenu getSubMenuWrapper(SubMenu subMenu) {
		if (subMenu instanceof SubMenuModel) {
			SubMenuModel subMenuSupport = (SubMenuModel) subMenu;
			if (subMenus == null) {
				subMenus = new CompactMap<>();
			}
			SubMenu subMenuWrapper = subMenus.get(subMenuSupport);
			if (subMenuWrapper == null) {
				subMenuWrapper = MenuWrapperFactory.createSubMenu(mContext, subMenuSupport);
				subMenus.put(subMenuSupport, subMenuWrapper);
			}
			return subMenuWrapper;
		}
		return subMenu;
	}

	public final MenuItem getMenuItemWrapper(MenuItem menuItem) {
		if (menuItem instanceof MenuItemModel) {
			MenuItemModel menuItemSupport = (MenuItemModel) menuItem;
			if (menuItems == null) {
				menuItems = new CompactMap<>();
			}
			// menuItem is reused to hold the cached wrapper; when it is null, a wrapper is built
			// and cached under the model.
			menuItem = menuItems.get(menuItem);
			if (menuItem == null) {
				menuItem = MenuWrapperFactory.createMenuItem(mContext, menuItemSupport);
				menuItems.put(menuItemSupport, menuItem);
			}
		}
		return menuItem;
	}

}
