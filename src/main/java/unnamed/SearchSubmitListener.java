package unnamed;

import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Listener ini melakukan submit query pada {@link SearchView} saat aksi editor dipicu.
 * */
public class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchSubmitListener(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * Memicu {@link SearchView#onSubmitQuery()}
     *
     * @param view TextView tempat aksi terjadi.
     * @param actionId Identifier aksi yang diminta.
     * @param event Event tombol, atau null.
     *
     * @return true.
     * */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.searchView.onSubmitQuery();
        // Returning true marks the action as consumed, so the editor's default handling does not
        // run.
        return true;
    }
}
