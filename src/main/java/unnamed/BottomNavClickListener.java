/*
 * Click listener that passes the navigation instance, the item index it was built with and true to
 * the static AHBottomNavigation.a method.
 */
package unnamed;

import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class BottomNavClickListener implements View.OnClickListener {
    public final AHBottomNavigation navigation;
    public final int itemIndex;

    public BottomNavClickListener(AHBottomNavigation aHBottomNavigation, int itemIndex) {
        this.navigation = aHBottomNavigation;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View view) {
        AHBottomNavigation.a(this.navigation, this.itemIndex, true);
    }
}
