/*
 * Runnable that calls requestLayout on the held bottom navigation view when run.
 */
package unnamed;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class NavigationLayoutRunner implements Runnable {
    public final AHBottomNavigation navigation;

    public NavigationLayoutRunner(AHBottomNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void run() {
        navigation.requestLayout();
    }
}
