package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Province spinner of CostInputDialog: a chosen province loads its kab/kota list. The first event
 * (the spinner's own first selection) only arms the listener.
 */
public class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CostInputDialog dialog;

    public TypeSpinnerListener(CostInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String province = parent.getItemAtPosition(position).toString();
        // Blank items never trigger a reload. The readiness flag is false only before the first
        // event.
        if (!province.isEmpty() && CostInputDialog.isPickerReady(dialog)) {
            CostInputDialog.setKabKotaCode(dialog, province);
            CostInputDialog.triggerKabKotaReload(dialog);
        }
        // Arming comes after the check, so the spinner's own first selection loads nothing and
        // every later pick reloads.
        CostInputDialog.setPickerReady(dialog, true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
