/*
 * Declares the toolbar operations a caller can drive through one type: showing, hiding and
 * querying the overflow menu, collapsing action views, wiring the menu and callbacks, navigation
 * mode and window title.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface DecorToolbar {

    boolean canShowOverflowMenu();

    void collapseActionView();

    void dismissPopupMenus();

    boolean hasExpandedActionView();

    boolean hideOverflowMenu();

    boolean isOverflowMenuShowing();

    void setMenu(Menu menu, MenuPresenter.MenuCallback callback);

    void setNavigationMode(int i);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);

    boolean showOverflowMenu();
}
