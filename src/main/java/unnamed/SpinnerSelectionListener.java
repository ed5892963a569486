/*
 * Spinner listener for CostInputDialog. A selection with a non-empty value reloads kelurahan data,
 * but only once the dialog's loaded flag is set. The flag is set after the check, so the first
 * callback, which Android spinners fire on their initial layout, only arms the flag without
 * reloading.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final CostInputDialog outer;

    public SpinnerSelectionListener(CostInputDialog outer) {
        this.outer = outer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null item at this position would throw NullPointerException here.
        String selectedValue = parent.getItemAtPosition(position).toString();
        if (!selectedValue.isEmpty() && CostInputDialog.isKelurahanLoaded(outer)) {
            CostInputDialog.setKelurahanCode(outer, selectedValue);
            CostInputDialog.triggerKelurahanReload(outer);
        }
        // Runs on every selection, after the check above, so only the first callback is skipped.
        CostInputDialog.setKelurahanLoaded(outer, true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // nothing happened
    }
}
