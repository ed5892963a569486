/*
 * Forwards a focus change to the SearchView's mOnQueryTextFocusChangeListener when one is set,
 * passing the SearchView as the source instead of the view v that changed focus; otherwise it does
 * nothing.
 */
package unnamed;

import android.support.v7.widget.SearchView;
import android.view.View;

public class SearchViewFocusListener implements View.OnFocusChangeListener {

    public final SearchView searchView;

    // Constructor

    public SearchViewFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    // Implemented Methods

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (this.searchView.mOnQueryTextFocusChangeListener != null) {
            this.searchView.mOnQueryTextFocusChangeListener.onFocusChange(this.searchView, hasFocus);
        }
    }
}
