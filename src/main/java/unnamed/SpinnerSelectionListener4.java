package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener4 implements AdapterView.OnItemSelectedListener {
    public final CostInputDialog this$0;

    public SpinnerSelectionListener4(CostInputDialog outer) {
        this.this$0 = outer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        // A load runs only for a non-empty item and only once the flag below is already set. A
        // selection arriving while the flag is false just sets it.
        if (!item.isEmpty() && CostInputDialog.isKecamatanLoaded(this.this$0)) {
            CostInputDialog.setKecamatanCode(this.this$0, item);
            CostInputDialog.triggerKecamatanReload(this.this$0);
        }
        CostInputDialog.setKecamatanLoaded(this.this$0, true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
