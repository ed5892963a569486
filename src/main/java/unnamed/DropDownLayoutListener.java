/*
 * On every global layout pass while the popup is showing and not modal, it dismisses the popup if
 * the anchor view is null or no longer shown, and otherwise calls show() again against the current
 * layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class DropDownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DropDownPopup dropDownPopup;

    public DropDownLayoutListener(DropDownPopup popup) {
        this.dropDownPopup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (dropDownPopup.isShowing() && !dropDownPopup.popup.isModal()) {
            View anchorView = dropDownPopup.anchorView;
            if (anchorView == null || !anchorView.isShown()) {
                dropDownPopup.dismiss();
            } else {
                dropDownPopup.popup.show();
            }
        }
    }
}
