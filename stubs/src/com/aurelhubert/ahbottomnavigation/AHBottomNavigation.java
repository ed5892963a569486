package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomNavClickListener;

/**
 * Stand-in for the AHBottomNavigation library's bottom bar (no registry serves the library): a row
 * of items, each with its title and icon; the current item shows in its own colour, the others in
 * grey. A click selects the item and tells the listener; an item can carry a notification badge.
 */
public class AHBottomNavigation extends LinearLayout {

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public final List<AHBottomNavigationItem> items = new ArrayList<>();
    public final List<TextView> titles = new ArrayList<>();
    public final List<TextView> badges = new ArrayList<>();
    public int currentItem = 0;
    public OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void addItem(AHBottomNavigationItem item) {
        FrameLayout cell = new FrameLayout(getContext());
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 8, 0, 8);
        title.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
        cell.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(Color.RED);
        badge.setPadding(6, 0, 6, 0);
        badge.setVisibility(View.GONE);
        cell.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        cell.setOnClickListener(new BottomNavClickListener(this, items.size()));
        addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        items.add(item);
        titles.add(title);
        badges.add(badge);
        showCurrentItem();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /** Makes the item the current one; with useCallback the listener is told. */
    public void setCurrentItem(int position, boolean useCallback) {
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
            titles.get(i).setTextColor(i == currentItem ? ContextCompat.getColor(getContext(), items.get(i).colorRes) : Color.GRAY);
        }
    }

    /** The item click of BottomNavClickListener. */
    public static void a(AHBottomNavigation navigation, int itemIndex, boolean useCallback) {
        navigation.setCurrentItem(itemIndex, useCallback);
    }
}
