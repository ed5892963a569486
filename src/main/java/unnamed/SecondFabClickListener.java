package unnamed;

import android.view.View;

/**
 * The second button of the public civil/petition case list opens its search dialog.
 */
public class SecondFabClickListener implements View.OnClickListener {
    public final CaseListFragment fragment;

    public SecondFabClickListener(CaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Builds a new panel on each tap rather than reusing an earlier one.
        new FilterPanel(CaseListFragment.getHostContext(fragment), null, fragment).display();
    }
}
