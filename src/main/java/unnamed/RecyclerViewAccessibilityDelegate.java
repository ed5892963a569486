/*
 * Accessibility delegate for a RecyclerView. It reports the RecyclerView class name and forwards
 * node info, events and actions to the layout manager, unless shouldSkipAccessibility returns true
 * or there is no layout manager. The nested ItemAccessibilityDelegate, created once and returned
 * by getItemDelegate, does the same for item views through the layout manager's per-item methods.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView recyclerView;
    public final AccessibilityDelegateCompat itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    public AccessibilityDelegateCompat getItemDelegate() {
        return this.itemDelegate;
    }

    /**
     * Returns recyclerView.jm(); a true result stops all forwarding to the layout manager in both
     * this delegate and the item delegate.
     */
    public boolean shouldSkipAccessibility() {
        return this.recyclerView.jm();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The class name is always reported as RecyclerView, even for subclasses.
        info.setClassName(RecyclerView.class.getName());
        if (!shouldSkipAccessibility() && this.recyclerView.getLayoutManager() != null) {
            this.recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(RecyclerView.class.getName());
        // Events are forwarded only when the host is a RecyclerView, and the host's own layout
        // manager is used, not the field's.
        if (host instanceof RecyclerView && !shouldSkipAccessibility()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base delegate handles the action first; the layout manager is asked only when the
        // base delegate returns false.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        } else if (!shouldSkipAccessibility() && this.recyclerView.getLayoutManager() != null) {
            return this.recyclerView.getLayoutManager().performAccessibilityAction(action, args);
        } else {
            return false;
        }
    }

    public static class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {
        /**
         * Despite its name, this holds the outer delegate; the RecyclerView itself is reached as
         * recyclerView.recyclerView.
         */
        public final RecyclerViewAccessibilityDelegate recyclerView;

        public ItemAccessibilityDelegate(RecyclerViewAccessibilityDelegate recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (!this.recyclerView.shouldSkipAccessibility() && this.recyclerView.recyclerView.getLayoutManager() != null) {
                this.recyclerView.recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(host, info);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            // The same order as the outer delegate, but the item view is passed as the host to the
            // layout manager's per-item action.
            if (super.performAccessibilityAction(host, action, args)) {
                return true;
            } else if (!this.recyclerView.shouldSkipAccessibility() && this.recyclerView.recyclerView.getLayoutManager() != null) {
                return this.recyclerView.recyclerView.getLayoutManager().performAccessibilityActionForItem(host, action, args);
            } else {
                return false;
            }
        }
    }
}
