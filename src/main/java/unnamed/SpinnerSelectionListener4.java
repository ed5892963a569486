/*
 * Spinner listener for the dialog's kecamatan list. Each non-empty selection stores the chosen
 * text as the kecamatan code and triggers a reload. Selection events that arrive while the loaded
 * flag is false only set the flag.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener4 implements AdapterView.OnItemSelectedListener {
    public final CostInputDialog dialog;

    public SpinnerSelectionListener4(CostInputDialog outer) {
        this.dialog = outer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        // While the flag is false, as on the first event after it is cleared, the selection is not
        // stored. No reload is triggered.
        if (!item.isEmpty() && CostInputDialog.isKecamatanLoaded(this.dialog)) {
            CostInputDialog.setKecamatanCode(this.dialog, item);
            CostInputDialog.triggerKecamatanReload(this.dialog);
        }
        CostInputDialog.setKecamatanLoaded(this.dialog, true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
