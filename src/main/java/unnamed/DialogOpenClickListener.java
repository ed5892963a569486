/*
 * Click handler that sets the owning TwoTabFragment's filter to "pidana" through a static setter,
 * then shows that fragment's date picker dialog.
 */
package unnamed;

import android.view.View;

public class DialogOpenClickListener implements View.OnClickListener {

    public final TwoTabFragment owner;
    public DialogOpenClickListener(TwoTabFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {

        TwoTabFragment.setFilter(owner, "pidana");
        owner.datePickerDialog.show();

    }
}
