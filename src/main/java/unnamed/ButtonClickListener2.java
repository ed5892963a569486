package unnamed;

import android.view.View;

public class ButtonClickListener2 implements View.OnClickListener {
    public final PerkaraPidanaFragment this$0;

    public ButtonClickListener2(PerkaraPidanaFragment outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        // Every click builds and shows a new FilterDialog, passing the fragment itself and null.
        new FilterPanel(PerkaraPidanaFragment.getHostContext(this.this$0), this.this$0, null).display();
    }
}
