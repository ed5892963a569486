/*
 * Click handler that builds a FilterPanel from the fragment's host context and the fragment
 * itself, then displays it.
 */
package unnamed;

import android.view.View;

public class ButtonClickListener2 implements View.OnClickListener {
    public final PerkaraPidanaFragment fragment;

    public ButtonClickListener2(PerkaraPidanaFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onClick(View v) {
        new FilterPanel(PerkaraPidanaFragment.getHostContext(this.fragment), this.fragment, null).display();
    }
}
