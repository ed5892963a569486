package unnamed;

import android.view.View;

/**
 * Listener yang melepas global layout listener milik {@link DropDownPopup} saat View ter-detach.
 * */
public class DropDownAttachListener implements View.OnAttachStateChangeListener {
    /**
     * Held so the detach callback can reach the popup's observer and layout listener fields.
     */
    public final DropDownPopup popup;

    public DropDownAttachListener(DropDownPopup popup) {
        this.popup = popup;
    }

    /**
     * Method ini tidak diimplementasikan.
     * */
    @Override
    public void onViewAttachedToWindow(View view) {

    }

    /**
     * Melepas global layout listener dari ViewTreeObserver saat View ter-detach,
     * lalu melepas listener ini dari View.
     *
     * @param view View yang telah ter-detach dari layar.
     * */
    @Override
    public void onViewDetachedFromWindow(View view) {
        // With no stored observer there is nothing to unregister, but this listener still removes
        // itself below.
        if(this.popup.treeObserver != null) {
            // A ViewTreeObserver that is no longer alive throws when used, so the view's current
            // observer is fetched first.
            if(!this.popup.treeObserver.isAlive()) {
                this.popup.treeObserver = view.getViewTreeObserver();
            }

            this.popup.treeObserver.removeGlobalOnLayoutListener(this.popup.globalLayoutListener);
        }

        // Unregistering itself makes the detach cleanup run at most once per registration.
        view.removeOnAttachStateChangeListener(this);
    }
}
