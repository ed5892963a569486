/*
 * Each click builds a new DelegationDialog from the fragment's context and the fragment itself,
 * then shows it.
 */
package unnamed;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final DelegationFragment fragment;

    public ButtonClickListener(DelegationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DelegationDialog dialog = new DelegationDialog( DelegationFragment.getContext3(fragment), fragment );
        dialog.showDialog();
    }
}
