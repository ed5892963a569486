/*
 * Key handler for a SearchView's text field that sends keys to the suggestion list while an entry
 * is selected and submits the query on Enter.
 */
package unnamed;

import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.View;

public class SearchKeyListener implements View.OnKeyListener {
    public final SearchView searchView;

    public SearchKeyListener(SearchView view) {
        this.searchView = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        SearchView search = this.searchView;
        // Without a searchable configuration, the key is left unhandled.
        if (search.mSearchable == null) {
            return false;
        }
        // A selection index of -1 means no suggestion is selected, so keys go to the suggestions
        // only while one is highlighted.
        if (search.mSearchSrcTextView.isPopupShowing() && this.searchView.mSearchSrcTextView.getListSelection() != -1) {
            return this.searchView.onSuggestionsKey(v, keyCode, event);
        }
        SearchView search2 = this.searchView;
        // 1 is KeyEvent.ACTION_UP and 66 is KEYCODE_ENTER, so only a release of plain Enter with
        // non-empty text submits; the long press is cancelled first.
        if (!search2.mSearchSrcTextView.isEmpty() && event.hasNoModifiers() && event.getAction() == 1 && keyCode == 66) {
            v.cancelLongPress();
            SearchView search3 = this.searchView;
            search3.launchQuerySearch(0, null, search3.mSearchSrcTextView.getText().toString());
            return true;
        }
        return false;
    }
}
