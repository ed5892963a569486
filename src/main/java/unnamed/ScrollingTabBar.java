/*
 * Shows action-bar tabs in a horizontally scrolling strip and, when collapsing is allowed and the
 * tabs do not fit, swaps the strip for a dropdown spinner that lists the same tabs. onMeasure
 * picks the mode and the per-tab width cap that each TabView reads while measuring, and
 * switchToSpinner and switchToTabs exchange tabContainer and overflowSpinner as the bar's child.
 * selectedTab is carried between the two modes, and scrolling to a tab goes through a single
 * posted runnable that is cancelled on detach and posted again on attach.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.support.v7.appcompat.R;
import android.support.v7.view.ActionBarPolicy;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.TintTypedArray;
import android.support.v7.widget.TooltipCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class ScrollingTabBar extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Row of TabView children; its child indices are the tab positions used by the other methods
     * and by the spinner's adapter.
     */
    public LinearLayoutCompat tabContainer;
    public Spinner overflowSpinner;
    public int contentHeight;
    /**
     * Upper bound from ActionBarPolicy.getStackedTabMaxWidth, re-read on configuration change and
     * combined with the measured share in onMeasure.
     */
    public int maxTabWidth;
    /**
     * Last position passed to setTabSelected; switchToSpinner shows it in the dropdown, and
     * onMeasure reapplies it after a width change.
     */
    public int selectedTab;
    /**
     * Only when true may onMeasure, for a width that is not exact, replace the tabs with the
     * spinner.
     */
    public boolean allowCollapse;
    /**
     * The one queued scroll; a new request removes the old one first, and the field survives
     * detaching so attaching can post it again.
     */
    public Runnable pendingScroll;
    /**
     * Per-tab width cap recomputed on each onMeasure; -1 or 0 turns the cap off in
     * TabView.onMeasure.
     */
    public int tabMaxWidth;
    
    protected ScrollingTabBar() {
        super(null);
    }

    /**
     * Queues a ScrollToCenterRunnable for the child at tabPosition instead of scrolling at once;
     * any earlier queued scroll is removed first so only the latest request runs.
     */
    public void scrollToTab(int tabPosition) {
        final View tabView = tabContainer.getChildAt(tabPosition);
        
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
        
        pendingScroll = new ScrollToCenterRunnable(this, tabView);
        post(pendingScroll);
    }
    
    /**
     * Builds a tab view for either the dropdown or the strip: dropdown rows get no background and
     * list-row params of contentHeight height, while strip tabs are made focusable and share one
     * click listener created on first use.
     */
    public TabView createTabView(ActionBar.Tab tab, boolean forAdapter) {
        TabView tabView = new TabView(getContext(), tab, forAdapter);
        
        if (forAdapter) {
            tabView.setBackgroundDrawable(null);
            tabView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        } else {
            tabView.setFocusable(true);
            
            if (tabClickListener == null) {
                tabClickListener = new TabClickListener();
            }
            
            tabView.setOnClickListener(tabClickListener);
        }
        
        return tabView;
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        // A scroll queued before attach, or removed by onDetachedFromWindow, is posted again now.
        if (pendingScroll != null) {
            post(pendingScroll);
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        
        // Tab height and stacked-tab width limit depend on the configuration, so both are re-read;
        // setContentHeight also requests a new layout.
        final ActionBarPolicy displayMetrics = ActionBarPolicy.get(getContext());
        setContentHeight(displayMetrics.getTabContainerHeight());
        maxTabWidth = displayMetrics.getStackedTabMaxWidth();
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
    }
    
    /**
     * Spinner picks select the matching tab; each row is a TabView made by TabAdapter.getView, so
     * the cast holds.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TabView)view).getTab().select();
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact width fills the viewport and never collapses to the spinner.
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final boolean skipSpinner = widthMode == MeasureSpec.EXACTLY;
        
        setFillViewport(skipSpinner);
        
        int childCount = tabContainer.getChildCount();
        int newWidth = -1;
        
        // The cap applies only with two or more tabs and a bounded width: for a 1000 px limit,
        // three tabs give 400 and two tabs 500, each then limited by maxTabWidth; a single tab or
        // an UNSPECIFIED width leaves -1, meaning no cap.
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                tabMaxWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                tabMaxWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
            
            newWidth = Math.min(tabMaxWidth, maxTabWidth);
        }
        
        tabMaxWidth = newWidth;
        
        // The bar's height is forced to exactly contentHeight, whatever height the parent asked
        // for.
        int heightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);

        final boolean needsDropdown = !skipSpinner && allowCollapse;
        
        if (needsDropdown) {
            // Measuring with spec 0, which is UNSPECIFIED, gives the strip's natural width, which
            // is compared to the available width to choose tabs or spinner.
            tabContainer.measure(0, heightSpec);
            boolean canFit = tabContainer.getMeasuredWidth() <= MeasureSpec.getSize(widthMeasureSpec);
            if (canFit) {
                switchToTabs();
            } else {
                switchToSpinner();
            }
        } else {
            switchToTabs();
        }
        
        // Read before super.onMeasure so a width change can be detected afterwards.
        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightSpec);
        
        // Re-center the selection if the size changed
        final int width = getMeasuredWidth();
        if (skipSpinner && oldWidth != width) {
            setTabSelected(selectedTab);
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Dropdown using the theme's action drop-down style, reporting picks back to this bar's
     * onItemSelected.
     */
    public final Spinner createSpinner() {
        final Spinner spinner = new AppCompatSpinner(getContext(), null, R.attr.actionDropDownStyle);
        spinner.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        spinner.setOnItemSelectedListener(this);
        return spinner;
    }
    
    /**
     * Spinner mode is recognised by parentage rather than by a null check, because the spinner
     * object is kept after switching back to tabs.
     */
    public final boolean isSpinnerAttached() {
        return overflowSpinner != null && overflowSpinner.getParent() == this;
    }

    /**
     * Swaps the tab strip for the dropdown; it returns at once if already done, creates the
     * spinner and its adapter only once, and drops any queued scroll since the strip is no longer
     * shown.
     */
    public final void switchToSpinner() {
        if (isSpinnerAttached()) {
            return;
        }
        
        if (overflowSpinner == null) {
            overflowSpinner = createSpinner();
        }

        removeView(tabContainer);
        addView(overflowSpinner, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        
        if (overflowSpinner.getAdapter() == null) {
            overflowSpinner.setAdapter(new TabAdapter());
        }
        
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
            pendingScroll = null;
        }
        
        // The dropdown opens on the tab last chosen in strip mode.
        overflowSpinner.setSelection(selectedTab);
    }
    
    public void setAllowCollapse(boolean allow) {
        allowCollapse = allow;
    }
    
    /**
     * Height used for the bar and for dropdown rows; changing it triggers a new measure pass.
     */
    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        requestLayout();
    }
    
    /**
     * Marks only the child at position as selected and queues a scroll to it; a position outside
     * the children, such as -1, deselects them all and queues nothing. Non-negative positions are
     * also pushed to an existing spinner.
     */
    public void setTabSelected(int position) {
        selectedTab = position;
        
        final int tabCount = tabContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final View child = tabContainer.getChildAt(i);
            final boolean isSelected = i == position;
            child.setSelected(isSelected);
            if (isSelected) {
                scrollToTab(position);
            }
        }
        
        if (overflowSpinner != null && position >= 0) {
            overflowSpinner.setSelection(position);
        }
    }

    /**
     * Reverse of switchToSpinner: does nothing unless the spinner is attached, then puts the strip
     * back and applies the spinner's current position so a choice made in the dropdown carries
     * over.
     */
    public final boolean switchToTabs() {
        if (!isSpinnerAttached()) {
            return false;
        }
        
        removeView(overflowSpinner);
        addView(tabContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setTabSelected(overflowSpinner.getSelectedItemPosition());
        return false;
    }
    
    /**
     * Shared by every strip tab; created lazily in createTabView.
     */
    public TabClickListener tabClickListener;
    
    /**
     * Feeds the dropdown from the strip's children, so its count and items follow tabContainer;
     * each item is a TabView's Tab and each id is the position.
     */
    private class TabAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return tabContainer.getChildCount();
        }
        
        @Override
        public Object getItem(int position) {
            return ((TabView)tabContainer.getChildAt(position)).getTab();
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are built in dropdown form; a recycled row is rebound to the tab at this
            // position, which refreshes its contents.
            if (convertView == null) {
                return createTabView((ActionBar.Tab)getItem(position), true);
            } else {
                ((TabView)convertView).setTab((ActionBar.Tab)getItem(position));
            }
            return convertView;
        }
    }
    
    /**
     * Selects the clicked tab, then marks only that view as selected among the strip's children.
     */
    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((TabView) view).getTab().select();
            final int tabCount = tabContainer.getChildCount();
            for (int i = 0; i < tabCount; i++) {
                final View child = tabContainer.getChildAt(i);
                child.setSelected(child == view);
            }
        }
    }
    
    /**
     * One tab cell holding either the tab's custom view or an optional icon followed by optional
     * text.
     */
    private class TabView extends LinearLayout {
        /**
         * Single attribute looked up through actionBarTabStyle to get the tab background.
         */
        public final int[] backgroundAttrs = {
            android.R.attr.background
        };
        
        public ActionBar.Tab tab;
        public TextView textView;
        public ImageView iconView;
        public View customView;

        public TabView(Context context, ActionBar.Tab tab, boolean forList) {
            super(context, null, R.attr.actionBarTabStyle);

            this.tab = tab;

            TintTypedArray styledAttrs = TintTypedArray.obtainStyledAttributes(context, null, backgroundAttrs,
                    R.attr.actionBarTabStyle, 0);
            // The theme's background is applied only when the style defines one, and the typed
            // array is recycled after use.
            if (styledAttrs.hasValue(0)) {
                setBackgroundDrawable(styledAttrs.getDrawable(0));
            }
            styledAttrs.recycle();

            // Dropdown rows align their content to the start, centred vertically.
            if (forList) {
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }

            update();
        }
        
        public ActionBar.Tab getTab() {
            return tab;
        }

        public void setTab(ActionBar.Tab tab) {
            this.tab = tab;
            update();
        }

        /**
         * Accessibility services are told this view is an ActionBar.Tab, here and in the node info
         * below.
         */
        @Override
        public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(event);
            event.setClassName(ActionBar.Tab.class.getName());
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(info);
            info.setClassName(ActionBar.Tab.class.getName());
        }

        /**
         * Measures naturally first, then again at exactly tabMaxWidth when wider: with a cap of
         * 400 a tab wanting 520 becomes 400, and its text is cut with an end ellipsis.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            
            if (tabMaxWidth > 0 && getMeasuredWidth() > tabMaxWidth) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(tabMaxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }

        /**
         * A selection event is sent only on a change to selected, so repeated selection or
         * deselection stays silent.
         */
        @Override
        public void setSelected(boolean selected) {
            final boolean changed = isSelected() != selected;
            
            super.setSelected(selected);
            if (changed && selected) {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }
        }

        /**
         * Rebuilds the contents from the tab. A custom view takes precedence and hides the icon
         * and text views; without one, a previous custom view is removed and the icon and text
         * views are created on first need or hidden when empty.
         */
        public void update() {
            final ActionBar.Tab tab = this.tab;
            final View custom = tab.getCustomView();
            
            if (custom != null) {
                final ViewParent customParent = custom.getParent();
                if (customParent != this) {
                    // A view can have only one parent, so the custom view is detached from any
                    // other holder before being added here.
                    if (customParent != null) {
                        ((ViewGroup)customParent).removeView(custom);
                    }
                    addView(custom);
                }
                customView = custom;
               
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
                
                if (iconView != null) {
                    iconView.setVisibility(GONE);
                    iconView.setImageDrawable(null);
                }
            } else {
                if (customView != null) {
                    removeView(customView);
                    customView = null;
                }
                
                Drawable icon = tab.getIcon();
                CharSequence text = tab.getText();
                
                if (icon != null) {
                    if (iconView == null) {
                        AppCompatImageView iconView = new AppCompatImageView(getContext());
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.CENTER_VERTICAL;
                        iconView.setLayoutParams(lp);
                        // Index 0 keeps the icon before the text view, which is appended later.
                        addView(iconView, 0);
                        this.iconView = iconView;
                    }
                    iconView.setImageDrawable(icon);
                    iconView.setVisibility(VISIBLE);
                } else if (iconView != null) {
                    iconView.setVisibility(GONE);
                    iconView.setImageDrawable(null);
                }
                
                final boolean hasText = !TextUtils.isEmpty(text);
                if (hasText) {
                    if (textView == null) {
                        TextView textView = new AppCompatTextView(getContext(), null, R.attr.actionBarTabTextStyle);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.CENTER_VERTICAL;
                        textView.setLayoutParams(lp);
                        addView(textView);
                        this.textView = textView;
                    }
                    
                    textView.setText(text);
                    textView.setVisibility(VISIBLE);
                } else if (textView != null) {
                    textView.setVisibility(GONE);
                    textView.setText(null);
                }
                
                if (iconView != null) {
                    iconView.setContentDescription(tab.getContentDescription());
                }
                
                // The content description becomes a tooltip only when no text is shown; visible
                // text clears it.
                TooltipCompat.setTooltipText(this, hasText ? null : tab.getContentDescription());
            }
        }
    }

}
