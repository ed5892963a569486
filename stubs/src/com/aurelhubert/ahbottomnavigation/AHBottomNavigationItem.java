package com.aurelhubert.ahbottomnavigation;

import unnamed.ItemDescriptor;

/**
 * Stand-in for the AHBottomNavigation library's item (no registry serves the library): the app's
 * copy of the item, ItemDescriptor (title, icon, colour), made with the colour of the item while
 * it is the current one.
 */
public class AHBottomNavigationItem extends ItemDescriptor {

    public AHBottomNavigationItem(String title, int drawableRes, int colorRes) {
        super(title, drawableRes);
        this.colorRes = colorRes;
    }
}
