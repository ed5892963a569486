package unnamed;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.SubMenuBuilder;

/**
 * Interface for managing the presentation of a MenuBuilder.
 */
public interface MenuPresenter {

    /**
     * Initializes this presenter for the given menu.
     * @param context the context to use
     * @param menu the menu being presented
     */
     void initForMenu(Context context, MenuBuilder menu);

    /**
     * Updates the presented menu.
     * @param cleared cleared
     */
    void updateMenuView(boolean cleared);

    /**
     * Sets the callback that receives events of this menu.
     * @param cb callback instance
     */
    void setCallback(MenuCallback cb);

    /**
     * Called when a submenu is selected.
     * @param subMenu the selected submenu
     * @return true if this presenter handled the submenu
     */
    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    /**
     * Called when the menu has been closed.
     * @param menu the closed menu
     * @param allMenusAreClosing allMenusAreClosing
     */
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    /**
     * Receives close and submenu events of a menu.
     */
     interface MenuCallback {
        /**
         * Called when the menu closes.
         * @param menu the menu that closed
         * @param allMenusAreClosing allMenusAreClosing
         */
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        /**
         * Called when a submenu is to be shown.
         * @param menu the submenu
         * @return true if the event was handled
         */
        boolean onOpenSubMenu(MenuBuilder menu);
    }

    /**
     * Expands an item's action view.
     * @param menu the cooperating menu
     * @param item the item to expand
     * @return true if the item was expanded
     */
    boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

    /**
     * Collapses an item's action view.
     * @param menu the cooperating menu
     * @param item the item to collapse
     * @return true if the item was collapsed
     */
    boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);

    /**
     * This member takes no menu argument, so an implementation works from state it already holds,
     * such as the menu passed to initForMenu. The interface fixes no meaning for the returned
     * boolean, so callers follow the implementation in use.
     */
    boolean flagActionItems();
}
