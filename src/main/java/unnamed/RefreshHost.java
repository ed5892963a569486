package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * The scroll listener of the tilang list: it holds the fragment, so that the RefreshRunnable it
 * posts can pull the next page into it.
 */
public class RefreshHost extends RecyclerView.OnScrollListener {
    /**
     * Final, so the listener stays tied to the one fragment it was built for.
     */
    public final TilangListFragment fragment;

    public RefreshHost(TilangListFragment fragment) {
        this.fragment = fragment;
    }
}
