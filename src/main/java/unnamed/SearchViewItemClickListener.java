/*
 * Forwards a click on a suggestion row to the SearchView's onItemClicked with the row position, 0
 * and null. The clicked view and the row id are ignored.
 */
package unnamed;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;

public class SearchViewItemClickListener implements AdapterView.OnItemClickListener {
    
    public final SearchView searchView;

    public SearchViewItemClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long arg) {
        searchView.onItemClicked(position, 0, null);
    }
}
