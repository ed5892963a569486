/*
 * Handles a click in a drop-down list by selecting that position on the owning spinner. If the
 * spinner has an item-click listener, it performs the click with the id taken from the drop-down's
 * adapter, then dismisses the drop-down.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public final DropDownSpinner.ListPopupHolder dropDown;
    public final DropDownSpinner listPopup;

    public ItemClickForwarder(DropDownSpinner.ListPopupHolder dropDown, DropDownSpinner listPopup) {
        this.dropDown = dropDown;
        this.listPopup = listPopup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dropDown.spinner.setSelection(position);
        if (dropDown.spinner.getOnItemClickListener() != null) {
            dropDown.spinner.performItemClick(view, position, dropDown.adapter.getItemId(position));
        }
        dropDown.dismiss();
    }
}
