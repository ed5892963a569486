/*
 * Calls yo() on the held SearchAutoComplete when run, so that the call can be posted to a handler
 * or view for later.
 */
package unnamed;

import android.support.v7.widget.SearchView;

public class AutoCompleteRunnable implements Runnable {
    public final SearchView.SearchAutoComplete autoComplete;

    public AutoCompleteRunnable(SearchView.SearchAutoComplete autoComplete) {
        this.autoComplete = autoComplete;
    }

    @Override
    public void run() {
        autoComplete.yo();
    }
}
