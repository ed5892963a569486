package com.aurelhubert.ahbottomnavigation;

/**
 * Stand-in for the AHBottomNavigation library's item (no registry serves the library): a title,
 * an icon and the colour of the item while it is the current one.
 */
public class AHBottomNavigationItem {
    public final String title;
    public final int drawableRes;
    public final int colorRes;

    public AHBottomNavigationItem(String title, int drawableRes, int colorRes) {
        this.title = title;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }
}
