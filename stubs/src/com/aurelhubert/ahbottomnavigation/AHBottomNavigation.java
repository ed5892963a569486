package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomNavClickListener;
import unnamed.ViewTintAnimator;

/**
 * Stand-in for the AHBottomNavigation library's bottom bar (no registry serves the library): a row
 * of items over the bar's background, each with its title and icon; the current item shows in its
 * own colour, the others in grey. A click selects the item and tells the listener; an item can
 * carry a notification badge.
 */
public class AHBottomNavigation extends FrameLayout {

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public final List<AHBottomNavigationItem> items = new ArrayList<>();
    public final List<TextView> titles = new ArrayList<>();
    public final List<TextView> badges = new ArrayList<>();
    public int currentItem = 0;
    public OnTabSelectedListener tabSelectedListener;
    public final LinearLayout row;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addItem(AHBottomNavigationItem item) {
        FrameLayout cell = new FrameLayout(getContext());
        TextView title = new TextView(getContext());
        title.setText(item.getTitle(getContext()));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 8, 0, 8);
        cell.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(Color.RED);
        badge.setPadding(6, 0, 6, 0);
        badge.setVisibility(View.GONE);
        cell.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        cell.setOnClickListener(new BottomNavClickListener(this, items.size()));
        row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        items.add(item);
        titles.add(title);
        badges.add(badge);
        showCurrentItem();
    }


    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }


    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /** Makes the item the current one; with useCallback the listener is told. */
    public void setCurrentItem(int position, boolean useCallback) {
        // Unlike the library, which ignores a position past the last item and asks the listener
        // before the change, keeping the old item when it answers false, this stub takes any
        // position, changes first and ignores the listener's answer.
        boolean wasSelected = position == currentItem;
        currentItem = position;
        showCurrentItem();
        if (useCallback && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }

    /** Shows the text in the item's badge; an empty text hides the badge. */
    public void setNotification(String title, int itemPosition) {
        TextView badge = badges.get(itemPosition);
        badge.setText(title);
        badge.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void showCurrentItem() {
        for (int i = 0; i < items.size(); i++) {
            int color = i == currentItem ? items.get(i).getColor(getContext()) : Color.GRAY;
            titles.get(i).setTextColor(color);
            Drawable icon = ViewTintAnimator.tintDrawable(items.get(i).getIcon(getContext()), color, false);
            titles.get(i).setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }

    /** The item click of BottomNavClickListener. */
    public static void a(AHBottomNavigation navigation, int itemIndex, boolean useCallback) {
        navigation.setCurrentItem(itemIndex, useCallback);
    }

    /** The item click of BottomNavItemClickListener. */
    public static void b(AHBottomNavigation navigation, int itemIndex, boolean useCallback) {
        navigation.setCurrentItem(itemIndex, useCallback);
    }

    /** The context of TabColorAnimatorListener. */
    public static Context a(AHBottomNavigation navigation) {
        return navigation.getContext();
    }

    /** The items of TabColorAnimatorListener. */
    public static List<AHBottomNavigationItem> b(AHBottomNavigation navigation) {
        return navigation.items;
    }

    /** The view of TabColorAnimatorListener that takes an item's colour over the bar: the row of items. */
    public static View c(AHBottomNavigation navigation) {
        return navigation.row;
    }
}
