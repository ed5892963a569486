/*
 * Click listener that opens the year picker on the fragment it was given, through a static call.
 */
package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final PerkaraPidanaFragment fragment;

    public ActionClickListener(PerkaraPidanaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PerkaraPidanaFragment.callShowYearPicker(fragment);
    }
}
