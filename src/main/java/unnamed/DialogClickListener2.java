/*
 * Click handler that shows the date picker dialog held by a TilangListFragment when the view is
 * tapped.
 */
package unnamed;

import android.view.View;

public class DialogClickListener2 implements View.OnClickListener {

    public final TilangListFragment fragment;
    public DialogClickListener2(TilangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TilangListFragment.getDatePickerDialog(fragment).show();
    }
}
