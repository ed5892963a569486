package unnamed;

import android.support.v7.widget.SearchView;

/**
 * Holds the SearchView strongly, so a queued instance keeps that view alive until it runs.
 */
public class FocusedStateUpdater implements Runnable {
    private final SearchView searchView;

    public FocusedStateUpdater(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.searchView.updateFocusedState();
    }
}
