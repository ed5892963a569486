/*
 * Forwards every query text change and every submit to the filter of the NetworkActivity's
 * adapter.
 */
package unnamed;

import android.support.v7.widget.SearchView;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final NetworkActivity activity;

    public SearchQueryListener(NetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        NetworkActivity.getAdapter(activity).getFilter().filter(newText);
        // Returning false leaves the SearchView's default handling in place, which for submit
        // includes its default search action.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        NetworkActivity.getAdapter(activity).getFilter().filter(query);
        return false;
    }
}
