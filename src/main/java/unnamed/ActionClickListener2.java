/*
 * Click listener that passes every click on its view to DelegationFragment.openYearPicker, for the
 * fragment it was built with.
 */
package unnamed;

import android.view.View;

public class ActionClickListener2 implements View.OnClickListener {
    public final DelegationFragment fragment;
    public ActionClickListener2(DelegationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DelegationFragment.openYearPicker(fragment);
    }
}
