/*
 * Sends each submitted or changed query to MainScreenActivity.search, so searching runs on every
 * keystroke.
 */
package unnamed;

import android.support.v7.widget.SearchView;


public class QueryTextListener implements SearchView.OnQueryTextListener {
    private final MainScreenActivity hostActivity;

    public QueryTextListener(MainScreenActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override // android.support.v7.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String query) {
        this.hostActivity.search(query);
        // Returning false lets the SearchView also run its default submit action.
        return false;
    }

    @Override // android.support.v7.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String txt) {
        this.hostActivity.search(txt);
        // Likewise false, which leaves suggestions to the SearchView.
        return false;
    }
}
