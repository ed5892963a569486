/*
 * Shows the items of a MenuBuilder in a drop-down MenuPopupWindow anchored to a view, and
 * registers itself as a presenter of that menu. show relies on tryShow. tryShow hooks layout and
 * attach-state listeners to the anchor, measures the content width, adds an optional header title
 * and displays the list. Dismissal marks the popup as dismissed, closes the menu, removes both
 * listeners and forwards to the outer dismiss listener. Picking a submenu dismisses this popup and
 * opens a SubMenuPopup at the same offsets, passing on the callback and the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class DropDownPopup extends BaseMenuPopup implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, MenuPresenter, View.OnKeyListener {
    public static final int ITEM_LAYOUT = Layouts.abc_popup_menu_item_layout;
    
    public final Context mContext;
    
    public final MenuBuilder menu;
    
    public final boolean overflowOnly;
    
    public final MenuAdapter adapter;
    
    public final int popupStyleAttr;
    
    public final int popupStyleRes;
    
    public final int contentWidthMax;
    
    public final MenuPopupWindow popup;
    
    /**
     * Added to the anchor's view tree observer in tryShow and removed again in onDismiss.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new DropDownLayoutListener(this);
    
    public final View.OnAttachStateChangeListener attachStateListener = new DropDownAttachStateListener(this);
    
    public MenuPresenter.MenuCallback callback;
    
    public ViewTreeObserver treeObserver;
    
    public View anchorView;
    
    public View attachedView;
    
    public boolean showTitle;
    
    /**
     * Set by onDismiss and never reset in this class. After the first dismissal, isShowing stays
     * false and tryShow returns false.
     */
    public boolean dismissed;
    
    public int gravity = Gravity.NO_GRAVITY;
    
    /**
     * Cleared by updateMenuView so that the next tryShow measures the items again; otherwise the
     * cached contentWidth is reused.
     */
    public boolean contentWidthMeasured;
    
    public int contentWidth;
    
    public PopupWindow.OnDismissListener dismissListener;
    
    public DropDownPopup(Context context, MenuBuilder menu, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.mContext = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;

        LayoutInflater inflater = LayoutInflater.from(context);
        adapter = new MenuAdapter(menu, inflater, this.overflowOnly, ITEM_LAYOUT);

        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The limit passed to measureContentWidth is the larger of half the screen width and the
        // preferred dialog width. For example, a 1080 px wide screen and a 320 px dimension give
        // 540.
        contentWidthMax = Math.max(displayMetrics.widthPixels / 2, context.getResources().getDimensionPixelSize(Dimens.abc_config_prefDialogWidth));
        this.anchorView = anchor;
        popup = new MenuPopupWindow(this.mContext, null, this.popupStyleAttr, this.popupStyleRes);
        
        menu.addMenuPresenter(this, context);
    }
    
    @Override
    public boolean flagActionItems() {
        return false;
    }
    
    @Override
    public void setCallback(MenuPresenter.MenuCallback cb) {
        callback = cb;
    }
    
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Close events for any other menu are ignored.
        if (menu != this.menu) return;
        dismiss();
        
        MenuPresenter.MenuCallback cb = callback;
        if (cb != null) cb.onCloseMenu(menu, allMenusAreClosing);
    }
    
    @Override
    public void updateMenuView(boolean cleared) {
        contentWidthMeasured = false;
        MenuAdapter adapter = this.adapter;
        if (adapter != null) adapter.notifyDataSetChanged();
    }
    
    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        if (subMenu.hasVisibleItems()) {
            SubMenuPopup subPopup = new SubMenuPopup(mContext, subMenu, attachedView, overflowOnly, popupStyleAttr, popupStyleRes);
            subPopup.setCallback(callback);
            subPopup.setForceShowIcon(shouldForceShowIcon(subMenu));
            subPopup.setOnDismissListener(dismissListener);
            // The outer dismiss listener now belongs to the submenu popup. It is cleared here so
            // that the dismiss below, which reaches onDismiss, does not call it.
            dismissListener = null;
            menu.setMenuOpen(false);
            dismiss();
            
            int horizontalOffset = popup.getHorizontalOffset();
            int verticalOffset = popup.getVerticalOffset();
            
            // A right-aligned popup shifts the submenu by the anchor's width.
            if ((Gravity.getAbsoluteGravity(gravity, ViewCompatHelper.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                horizontalOffset += anchorView.getWidth();
            }
            
            // If the submenu cannot be shown, this popup has still been dismissed and false is
            // returned.
            if (subPopup.showAt(horizontalOffset, verticalOffset)) {
                MenuPresenter.MenuCallback cb = callback;
                if (cb != null) cb.onOpenSubMenu(subMenu);
                
                return true;
            }

            return false;
        }
        
        return false;
    }
    
    @Override
    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
    
    @Override
    public void onMenuChanged(MenuBuilder menu) {
        // Do nothing by default
    }
    
    @Override
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
    
    @Override
    public ListView getListView() {
        return popup.getListView();
    }
    
    public final boolean tryShow() {
        // A popup that is already visible counts as shown. A dismissed popup or one without an
        // anchor cannot be shown, and show turns that false into an IllegalStateException.
        if (isShowing()) return true;
        if (dismissed || anchorView == null) return false;

        attachedView = anchorView;
        popup.setOnDismissListener(this);
        popup.setOnItemClickListener(this);
        popup.setModal(true);
        
        View anchor = attachedView;
        // The global layout listener is added only when no observer is held, so a second tryShow
        // with an observer already held does not register it twice.
        boolean addGlobalListener = (treeObserver == null);
        treeObserver = anchor.getViewTreeObserver();
        
        if (addGlobalListener) treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        
        anchor.addOnAttachStateChangeListener(attachStateListener);
        popup.setAnchorView(anchor);
        popup.setDropDownGravity(gravity);
        if (!contentWidthMeasured) {
            contentWidth = measureContentWidth(adapter, null, mContext, contentWidthMax);
            contentWidthMeasured = true;
        }
        popup.setContentWidth(contentWidth);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popup.setPopupBackground(getPopupBackground());
        // The list view is read from the popup after this first show. The adapter is attached
        // before the second show below.
        popup.show();
        
        ListView listView = popup.getListView();
        listView.setOnKeyListener(this);

        // The header is added only when title display is on and the menu has a header title. It is
        // disabled and added as not selectable.
        if (showTitle && menu.getHeaderTitle() != null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            FrameLayout layout = (FrameLayout) inflater.inflate(Layouts.abc_popup_menu_header_item_layout, listView, false);
            TextView textView = (TextView) layout.findViewById(android.R.id.title);
            
            // If the inflated header has no title view, it is still added, just without text.
            if (textView != null) {
                textView.setText(menu.getHeaderTitle());
            }
            
            layout.setEnabled(false);
            listView.addHeaderView(layout, null, false);
        }

        // Finally, prepare and show the popup window.
        popup.setAdapter(adapter);
        popup.show();
        return true;
    }
    
    @Override
    public boolean isShowing() {
        return !dismissed && popup.isShowing();
    }
    
    @Override
    public void onDismiss() {
        dismissed = true;
        menu.close();

        if (treeObserver != null) {
            // If the stored observer is no longer alive, a fresh one is taken from the attached
            // view so the listener can still be removed.
            if (!treeObserver.isAlive()) treeObserver = attachedView.getViewTreeObserver();
            treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            treeObserver = null;
        }
        
        attachedView.removeOnAttachStateChangeListener(attachStateListener);
        PopupWindow.OnDismissListener listener = dismissListener;
        
        if (listener != null) listener.onDismiss();
    }
    
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Releasing the menu key while the list has focus dismisses the popup and consumes the
        // event; any other key is passed on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        
        return false;
    }
    
    @Override
    public void setAnchorView(View anchor) {
        anchorView = anchor;
    }
    
    @Override
    public void setForceShowIcon(boolean forceShow) {
        adapter.setForceShowIcon(forceShow);
    }
    
    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
    
    @Override
    public void setHorizontalOffset(int x) {
        popup.setHorizontalOffset(x);
    }
    
    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }
    
    @Override
    public void setVerticalOffset(int y) {
        popup.setVerticalOffset(y);
    }
    
    @Override
    public void show() {
        if (!tryShow()) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
    }
}
