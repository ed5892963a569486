/*
 * Assigns transition names to two parallel sets of views: for each index below count, the from
 * view gets the from name at that index and the to view gets the to name.
 */
package unnamed;

import android.support.v4.app.FragmentTransitionImpl;
import android.support.v4.view.ViewCompat;
import android.view.View;

import java.util.ArrayList;

public class TransitionNamesRunnable implements Runnable {
    public final FragmentTransitionImpl helper;
    public final int count;
    public final ArrayList fromNames;
    public final ArrayList toNames;
    public final ArrayList fromViews;
    public final ArrayList toViews;

    /**
     * Arguments give each side's views before its names, while the fields are declared names
     * first.
     */
    public TransitionNamesRunnable(FragmentTransitionImpl mTransitionSetHelper, int nonOverlappingViewCount,
                                   ArrayList fromNonOverlappingViews, ArrayList fromNonOverlappingTransitionNames,
                                   ArrayList toNonOverlappingViews, ArrayList toNonOverlappingTransitionNames) {

        this.helper = mTransitionSetHelper;
        this.count = nonOverlappingViewCount;
        this.fromViews = fromNonOverlappingViews;
        this.fromNames = fromNonOverlappingTransitionNames;
        this.toViews = toNonOverlappingViews;
        this.toNames = toNonOverlappingTransitionNames;
    }

    @Override
    public void run() {
        // Each list needs at least count entries or get throws IndexOutOfBoundsException; elements
        // must be Views and Strings for the casts to pass.
        for(int i = 0; i < this.count; ++i) {
            ViewCompat.setTransitionName((View)this.fromViews.get(i), (String)this.fromNames.get(i));
            ViewCompat.setTransitionName((View)this.toViews.get(i), (String)this.toNames.get(i));
        }

    }
}
