/*
 * Spinner listener for CostInputDialog. While the dialog's initialized flag is false, a selection
 * only sets that flag, and later selections with non-empty text set the call code and load the
 * fees.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final CostInputDialog dialog;

    public SpinnerSelectionListener2(CostInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String value = parent.getItemAtPosition(position).toString();
        // Empty text is skipped, but it still marks the dialog as initialized.
        if (!value.isEmpty() && CostInputDialog.isInitialized(dialog)) {
            CostInputDialog.setCallCode(dialog, value);
            CostInputDialog.triggerFeeLoad(dialog);
        }

        CostInputDialog.setInitialized(dialog, true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
