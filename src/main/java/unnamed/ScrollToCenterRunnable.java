/*
 * Smooth-scrolls the tab bar horizontally so the target view sits centred, then clears the bar's
 * pending scroll reference.
 */
package unnamed;

import android.view.View;

public class ScrollToCenterRunnable implements Runnable {

    public final ScrollingTabBar tabBar;
    public final View targetView;

    public ScrollToCenterRunnable(ScrollingTabBar ScrollingTabBar, View view) {
        this.tabBar = ScrollingTabBar;
        this.targetView = view;
    }

    @Override
    public void run() {
        final int startEdge = targetView.getLeft();

        final int recyclerWidth = tabBar.getWidth();

        final int childWidth = targetView.getWidth();

        // Centring example: left edge 500, bar width 400 and child width 100 give 500 - 150 = 350.
        final int destinationX = startEdge - (recyclerWidth - childWidth) / 2;

        tabBar.smoothScrollTo(destinationX, 0);

        tabBar.pendingScroll = null;
    }
}
