/*
 * Click listener tied to one item position of an AHBottomNavigation; each click passes that
 * navigation, the stored position and true to its static b method.
 */
package unnamed;

import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class BottomNavItemClickListener implements View.OnClickListener {

    public final AHBottomNavigation owner;
    public final int position;

    public BottomNavItemClickListener(AHBottomNavigation owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AHBottomNavigation.b(owner, position, true);
    }
}
