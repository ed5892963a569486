/*
 * Shows a menu and its opened submenus as a stack of popup windows, with each submenu placed
 * beside the row in the previous popup that opened it. Menus added before show() wait in
 * pendingMenus, and show() turns each one into a popup through showMenuPopup. showMenuPopup
 * appends a CascadingMenuInfo to showingInfos, so the last entry is the most recently shown level.
 * onSubMenuSelected opens further levels through addMenu, and onCloseMenu tears down a level and
 * the one above it while restoring lastPosition. When no level remains, the listeners registered
 * in show() are removed and the dismiss listener is notified.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class CascadingMenuPopup extends BaseMenuPopup implements PopupWindow.OnDismissListener,
        View.OnKeyListener, MenuPresenter {

    /**
     * Row layout given to every MenuAdapter created in showMenuPopup.
     */
    public static final int ITEM_LAYOUT = LayoutRes.abc_cascading_menu_item_layout;

    // Side of the parent menu on which a submenu is shown
    private static final int HORIZ_POSITION_LEFT = 0;
    private static final int HORIZ_POSITION_RIGHT = 1;

    public final Context mContext;
    /**
     * Width cap passed to measureMenuWidth for every level.
     */
    public final int menuMaxWidth;
    public final Handler handler;

    /**
     * Can be replaced through setAnchorView, and each new popup is anchored to the value held at
     * creation time.
     */
    public View anchorView;
    /**
     * Anchor captured in show(). It is used for the visible display frame and for removing the
     * attach listener when the last level closes.
     */
    public View shownAnchor;

    public MenuPresenter.Callback callback;
    public ViewTreeObserver treeObserver;
    public PopupWindow.OnDismissListener dismissListener;

    /**
     * Menus added while nothing is showing. show() drains this list, in insertion order.
     */
    public final List<MenuBuilder> pendingMenus = new ArrayList<>();

    /**
     * Levels ordered from the root menu to the most recently opened submenu.
     */
    public final List<CascadingMenuInfo> showingInfos = new ArrayList<>();

    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new MenuGlobalLayoutListener(this);

    public final View.OnAttachStateChangeListener attachStateListener =
            new MenuAttachStateListener(this);
    public final HoverListener hoverListener =
            new MenuHoverListener(this);

    /**
     * gravity holds the requested value. absGravity is that value resolved against the anchor's
     * layout direction, and it is recomputed whenever either the gravity or the anchor changes.
     */
    public int gravity = Gravity.NO_GRAVITY;
    public int absGravity = 0;

    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final boolean overflowOnly;

    public boolean forceShowIcon;
    public boolean showHeader;
    public boolean shouldAnimate;
    /**
     * Side (HORIZ_POSITION_LEFT or HORIZ_POSITION_RIGHT) on which the newest level opened.
     * getSubMenuSide reads it to keep later submenus heading the same way.
     */
    public int lastPosition;
    public int horizontalOffset;
    public int verticalOffset;
    /**
     * These flags let an explicit offset of 0 be told apart from no offset, because only flagged
     * offsets are applied to the root popup.
     */
    public boolean hasHorizontalOffset;
    public boolean hasVerticalOffset;

    public CascadingMenuPopup(Context mContext, View anchorView, int popupStyleAttr, int popupStyleRes,
                              boolean overflowOnly) {
        this.mContext = mContext;
        this.anchorView = anchorView;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;

        this.overflowOnly = overflowOnly;
        forceShowIcon = false;
        // RTL anchors start on the left and others on the right, so the first submenu opens away
        // from the reading start.
        lastPosition = getInitialSide();

        final Resources res = mContext.getResources();
        // For example, a 1080px-wide display and a 580px dimension give max(540, 580) = 580px.
        menuMaxWidth =
                Math.max(
                        res.getDisplayMetrics().widthPixels / 2,
                        res.getDimensionPixelSize(DimenRes.abc_config_prefDialogWidth));

        handler = new Handler();
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    /**
     * Linear scan that returns the first parent item whose submenu is the very same child
     * instance, compared by reference, or null when none matches.
     */
    public final MenuItem findMenuItem(
            final MenuBuilder parent, final MenuBuilder child) {
        final int count = parent.size();
        for (int i = 0; i < count; i++) {
            final MenuItem item = parent.getItem(i);
            if (item.hasSubMenu() && child == item.getSubMenu()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Maps a submenu to the on-screen row view of its parent item in info's list. It returns null
     * when the item is not in this menu or the adapter, or when that row is scrolled out of view.
     */
    public final View findItemView(final CascadingMenuInfo info, final MenuBuilder menu) {
        final MenuItem parentItem = findMenuItem(info.menu, menu);
        if (parentItem == null) {
            // Couldn't find this submenu item.
            return null;
        }

        final ListView listView = info.getListView();
        final ListAdapter listAdapter = listView.getAdapter();

        final MenuAdapter adapter;
        final int headersCount;
        // When the list has header views its adapter wraps the MenuAdapter, and list positions
        // then count the headers. headersCount shifts adapter positions to list positions.
        if (listAdapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
            headersCount = headerAdapter.getHeadersCount();
            adapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
        } else {
            adapter = (MenuAdapter) listAdapter;
            headersCount = 0;
        }

        // Find the item with the parent in the adapter
        final int itemCount = adapter.getCount();
        int itemPosition = AdapterView.INVALID_POSITION;
        for (int i = 0; i < itemCount; i++) {
            if (parentItem == adapter.getItem(i)) {
                itemPosition = i;
                break;
            }
        }

        if (itemPosition == AdapterView.INVALID_POSITION) {
            return null;
        }

        // Position of the item's view among the visible children of the list.
        final int listPosition = itemPosition + headersCount - listView.getFirstVisiblePosition();
        // For example, adapter item 5 with one header and first visible position 2 gives 5 + 1 - 2
        // = 4. That is a valid child only when the list currently has more than 4 children.
        if (listPosition >= 0 && listPosition < listView.getChildCount()) {
            return listView.getChildAt(listPosition);
        }
        return null;
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        callback = cb;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Menus not in showingInfos are ignored.
        final int menuIndex = findMenuIndex(menu);
        if (menuIndex < 0) {
            return;
        }

        final int nextIndex = menuIndex + 1;
        // The level directly above is asked to close before this one is removed, so upper levels
        // go before their parent.
        if (nextIndex < showingInfos.size()) {
            showingInfos.get(nextIndex).menu.close(false);
        }

        final CascadingMenuInfo info = showingInfos.remove(menuIndex);
        info.menu.removeMenuPresenter(this);

        // When shouldAnimate is set, the exit transition and animation style are cleared before
        // dismissal, so this level disappears without an exit animation.
        if (shouldAnimate) {
            info.popup.setExitTransition(null);
            info.popup.setAnimationStyle(0);
        }
        info.popup.dismiss();

        // lastPosition falls back to the side recorded by the new top level, or to the initial
        // side once nothing is left, so the next submenu opens consistently.
        final int count = showingInfos.size();
        if (count > 0) {
            lastPosition = showingInfos.get(count - 1).position;
        } else {
            lastPosition = getInitialSide();
        }

        // dismissListener and shownAnchor are dereferenced here without null checks. They need to
        // have been set by setOnDismissListener and show() before the last level closes.
        if (count == 0) {
            dismiss();

            if (callback != null) {
                callback.onCloseMenu(menu, true);
            }
            if (treeObserver != null) {
                if (treeObserver.isAlive()) {
                    treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
                }
                treeObserver = null;
            }
            shownAnchor.removeOnAttachStateChangeListener(attachStateListener);
            dismissListener.onDismiss();
        } else if (allMenusAreClosing) {
            showingInfos.get(0).menu.close(false);
        }
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // Each level's adapter is obtained through toMenuAdapter and told its data changed, so
        // every open popup redraws.
        for (CascadingMenuInfo info : showingInfos) {
            toMenuAdapter(info.getListView().getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu that is already shown only gets focus on its list, and no new popup is opened.
        for (CascadingMenuInfo info : showingInfos) {
            if (subMenu == info.menu) {
                info.getListView().requestFocus();
                return true;
            }
        }

        // A submenu with no visible items is not opened, and false tells the caller nothing was
        // shown.
        if (subMenu.hasVisibleItems()) {
            addMenu(subMenu);
            if (callback != null) {
                callback.onOpenSubMenu(subMenu);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires at least one showing level and a non-null shownAnchor. The submenu keeps the
     * direction of the previous level unless it would leave the visible display frame. For
     * example, going right with the list at x=600, list width 300 and submenu width 400 puts the
     * right edge at 1300, so with a frame right of 1080 it switches to the left. Going left with
     * the list at x=100 gives 100 - 400 = -300 < 0, so it switches to the right.
     */
    public final int getSubMenuSide(final int subMenuWidth) {
        final CascadingMenuInfo topInfo = showingInfos.get(showingInfos.size() - 1);
        final ListView topListView = topInfo.getListView();

        final int[] listViewScreenLocation = new int[2];
        topListView.getLocationOnScreen(listViewScreenLocation);

        final Rect displayFrame = new Rect();
        shownAnchor.getWindowVisibleDisplayFrame(displayFrame);

        // Determine which side of the top level menu to anchor the submenu.
        final int submenuSide;
        if (lastPosition == HORIZ_POSITION_RIGHT) {
            // Anchor right.
            final int right = listViewScreenLocation[0] + topListView.getWidth() + subMenuWidth;
            submenuSide = right > displayFrame.right ? HORIZ_POSITION_LEFT : HORIZ_POSITION_RIGHT;
        } else {
            // Anchor left.
            final int left = listViewScreenLocation[0] - subMenuWidth;
            submenuSide = left < 0 ? HORIZ_POSITION_RIGHT : HORIZ_POSITION_LEFT;
        }
        return submenuSide;
    }

    @Override
    public boolean hasCollapsedItem() {
        return false;
    }

    @Override
    public void dismiss() {
        int length = showingInfos.size();
        if (length > 0) {
            // Safely remove from last to first
            CascadingMenuInfo[] addedMenus =
                    showingInfos.toArray(new CascadingMenuInfo[length]);
            for (int i = length - 1; i >= 0; i--) {
                CascadingMenuInfo info = addedMenus[i];
                if (info.popup.isShowing()) {
                    info.popup.dismiss();
                }
            }
        }
    }

    @Override
    public void addMenu(MenuBuilder menu) {
        // Registering as presenter comes first. The menu is shown at once if a level is already
        // up, and otherwise waits for show().
        menu.addMenuPresenter(this, mContext);
        if (isShowing()) {
            showMenuPopup(menu);
        } else {
            pendingMenus.add(menu);
        }
    }

    @Override
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /*
     * Create and return a new MenuPopupWindow instance
     */
    public final MenuPopupWindow createPopupWindow() {
        // Every popup reports hover, item clicks and dismissal back to this object, and it is
        // modal without needing the input method.
        MenuPopupWindow popupWindow = new MenuPopupWindow(mContext, null, popupStyleAttr, popupStyleRes);
        popupWindow.setHoverListener(hoverListener);
        popupWindow.setOnItemClickListener(this);
        popupWindow.setOnDismissListener(this);
        popupWindow.setAnchorView(anchorView);
        popupWindow.setDropDownGravity(absGravity);
        popupWindow.setModal(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        return popupWindow;
    }

    @Override
    public ListView getListView() {
        // Returns the list of the top level, or null when nothing is showing.
        return showingInfos.isEmpty()
                ? null
                : showingInfos.get(showingInfos.size() - 1).getListView();
    }

    public final int getInitialSide() {
        return ViewCompatHelper.getLayoutDirection(anchorView) == View.LAYOUT_DIRECTION_RTL
                ? HORIZ_POSITION_LEFT
                : HORIZ_POSITION_RIGHT;
    }

    /**
     * Compares by reference and returns -1 for a menu that is not shown.
     */
    public final int findMenuIndex(MenuBuilder menu) {
        int count = showingInfos.size();
        for (int i = 0; i < count; i++) {
            if (menu == showingInfos.get(i).menu) {
                return i;
            }
        }
        return -1;
    }

    public final void showMenuPopup(final MenuBuilder menu) {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        final MenuAdapter adapter = new MenuAdapter(menu, inflater, overflowOnly, ITEM_LAYOUT);

        // The root level follows the forceShowIcon setting, and only when that is true. Later
        // levels decide per menu through shouldForceShowIcon.
        if (!isShowing() && forceShowIcon) {
            adapter.setForceShowIcon(true);
        } else if (isShowing()) {
            adapter.setForceShowIcon(BaseMenuPopup.shouldForceShowIcon(menu));
        }

        int menuWidth = measureMenuWidth(adapter, null, mContext, menuMaxWidth);
        final MenuPopupWindow popup = createPopupWindow();
        popup.setAdapter(adapter);
        popup.setContentWidth(menuWidth);
        popup.setDropDownGravity(absGravity);

        final CascadingMenuInfo parentInfo;
        final View parentView;
        // A parent row is looked up only when a level already exists. A null parentView, whether
        // for the root or for a scrolled-off parent row, takes the anchored branch below.
        if (showingInfos.size() > 0) {
            parentInfo = showingInfos.get(showingInfos.size() - 1);
            parentView = findItemView(parentInfo, menu);
        } else {
            parentInfo = null;
            parentView = null;
        }
        if (parentView != null) {
            // Show as a submenu next to its parent item
            popup.setTouchModal(false);
            popup.setEnterTransition(null);
            final int subMenuSide = getSubMenuSide(menuWidth);
            boolean showOnRight = subMenuSide == HORIZ_POSITION_RIGHT;
            // The chosen side is stored before the CascadingMenuInfo is built, so the new level
            // records where it opened.
            lastPosition = subMenuSide;

            int xOffset, yOffset;
            // From API 26 the popup is anchored to the parent row itself. Older versions keep the
            // original anchor and offset by the screen distance from anchor to row, measured from
            // right edges under right gravity. For example, an anchor at (100, 200) and a row at
            // (100, 500) give offsets (0, 300).
            if (Build.VERSION.SDK_INT >= 26) {
                popup.setAnchorView(parentView);
                xOffset = 0;
                yOffset = 0;
            } else {
                // Compat for older platform versions.
                int[] parentViewLocation = new int[2];
                anchorView.getLocationOnScreen(parentViewLocation);
                int[] parentParentViewLocation = new int[2];
                parentView.getLocationOnScreen(parentParentViewLocation);
                if ((absGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    parentViewLocation[0] += anchorView.getWidth();
                    parentParentViewLocation[0] += parentView.getWidth();
                }
                xOffset = parentParentViewLocation[0] - parentViewLocation[0];
                yOffset = parentParentViewLocation[1] - parentViewLocation[1];
            }

            // With left gravity the offset is from the row's left edge, so the popup opens right
            // at +row width or left at -menuWidth. For example, with xOffset 0, a row width of 300
            // and menuWidth 250, that is 300 or -250. Right gravity measures from the right edges
            // instead, giving +menuWidth or -row width.
            int x;
            if ((absGravity & Gravity.RIGHT) == Gravity.RIGHT) {
                if (showOnRight) {
                    x = xOffset + menuWidth;
                } else {
                    x = xOffset - parentView.getWidth();
                }
            } else {
                if (showOnRight) {
                    x = xOffset + parentView.getWidth();
                } else {
                    x = xOffset - menuWidth;
                }
            }

            popup.setHorizontalOffset(x);
            // Overlapping the anchor lets the submenu line up vertically with its parent row,
            // shifted by yOffset, instead of dropping below it.
            popup.setOverlapAnchor(true);
            popup.setVerticalOffset(yOffset);
        } else {
            // The root level uses only caller-set offsets and the epicenter bounds.
            if (hasHorizontalOffset) {
                popup.setHorizontalOffset(horizontalOffset);
            }
            if (hasVerticalOffset) {
                popup.setVerticalOffset(verticalOffset);
            }
            popup.setEpicenterBounds(getEpicenterBounds());
        }

        final CascadingMenuInfo menuInfo =
                new CascadingMenuInfo(popup, menu, lastPosition);
        // Appended before show(), so the level is in showingInfos when the popup appears.
        showingInfos.add(menuInfo);

        popup.show();

        final ListView listView = popup.getListView();
        // The key listener lets a MENU key release dismiss every level.
        listView.setOnKeyListener(this);

        // Show the menu title as a header on the top-level menu
        if (parentInfo == null && showHeader && menu.getHeaderTitle() != null) {
            FrameLayout headerView =
                    (FrameLayout)
                            inflater.inflate(
                                    LayoutRes.abc_popup_menu_header_item_layout, listView,
                                    false);
            TextView titleView = headerView.findViewById(android.R.id.title);
            headerView.setEnabled(false);
            titleView.setText(menu.getHeaderTitle());

            listView.addHeaderView(headerView, null, false);

            // Show again so the added header is taken into account
            popup.show();
        }
    }

    @Override
    public boolean isShowing() {
        // Depends only on the root popup, so upper levels alone never count as showing.
        return showingInfos.size() > 0 && showingInfos.get(0).popup.isShowing();
    }

    /**
     * Finds the lowest level whose popup is no longer showing and closes its menu, not all menus.
     * The closing then works through onCloseMenu, which removes that level and the ones above it.
     */
    @Override
    public void onDismiss() {
        // First close the whole menu hierarchy
        CascadingMenuInfo dismissedInfo = null;
        for (int i = 0, count = showingInfos.size(); i < count; i++) {
            CascadingMenuInfo info = showingInfos.get(i);
            if (!info.popup.isShowing()) {
                dismissedInfo = info;
                break;
            }
        }

        if (dismissedInfo != null) {
            dismissedInfo.menu.close(false /* closeAllMenus */);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void setAnchorView(View anchor) {
        // absGravity is recomputed only when the anchor actually changes.
        if (anchorView != anchor) {
            anchorView = anchor;
            absGravity = GravityUtils.getAbsoluteGravity(gravity, ViewCompatHelper.getLayoutDirection(anchorView));
        }
    }

    @Override
    public void setForceShowIcon(boolean forceShow) {
        forceShowIcon = forceShow;
    }

    @Override
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            absGravity = GravityUtils.getAbsoluteGravity(gravity, ViewCompatHelper.getLayoutDirection(anchorView));
        }
    }

    @Override
    public void setHorizontalOffset(int offset) {
        // The flag marks the value as explicit for the root popup.
        hasHorizontalOffset = true;
        horizontalOffset = offset;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void setVerticalOffset(int offset) {
        hasVerticalOffset = true;
        verticalOffset = offset;
    }

    @Override
    public void show() {
        // Calling show() while already showing does nothing, so pending menus and listeners are
        // not added twice.
        if (isShowing()) {
            return;
        }
        // Display all pending menus
        for (MenuBuilder menu : pendingMenus) {
            showMenuPopup(menu);
        }
        // Pending menus are now showing
        pendingMenus.clear();

        shownAnchor = anchorView;
        if (shownAnchor != null) {
            // The global layout listener is added only when no observer is held yet. The observer
            // is still re-fetched each time, because a ViewTreeObserver can stop being alive.
            boolean addGlobalListener = treeObserver == null;
            treeObserver = shownAnchor.getViewTreeObserver(); // Refresh to latest
            if (addGlobalListener) {
                treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }
            // Removed again in onCloseMenu when the last level closes.
            shownAnchor.addOnAttachStateChangeListener(attachStateListener);
        }
    }

    /**
     * One open level: its popup, its menu and the side it opened on, which becomes lastPosition
     * again when the levels above it close.
     */
    static class CascadingMenuInfo {

        public final MenuPopupWindow popup;

        public final MenuBuilder menu;

        public final int position;

        public CascadingMenuInfo(
                MenuPopupWindow popup, MenuBuilder menu, int position) {
            this.popup = popup;
            this.menu = menu;
            this.position = position;
        }

        public ListView getListView() {
            return popup.getListView();
        }
    }
}
