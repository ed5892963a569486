/*
 * Rebuilds the dialog's kecamatan choices in place from a JSON array of objects and hands the list
 * back through applyKecamatanItems. The kelurahan list, which belonged to the old choices, is
 * emptied and applied the same way, and the fee text is blanked, so nothing from the old choices
 * is left.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Kecamatan list of CostInputDialog: a blank entry, then each "kecamatan"; the kelurahan list and
 * the fee, stale now, are cleared.
 */
public class KecamatanResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final CostInputDialog dialog;

    public KecamatanResponseListener(CostInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray array) {
        try {
            CostInputDialog.getKecamatanItems(dialog).clear();
            CostInputDialog.getKecamatanItems(dialog).add("");
            for (int i = 0; i < array.length(); i++) {
                CostInputDialog.getKecamatanItems(dialog).add(array.getJSONObject(i).getString("kecamatan"));
            }
            CostInputDialog.applyKecamatanItems(dialog, CostInputDialog.getKecamatanItems(dialog));
            CostInputDialog.getKelurahanItems(dialog).clear();
            CostInputDialog.applyKelurahanItems(dialog, CostInputDialog.getKelurahanItems(dialog));
            CostInputDialog.getFeeView(dialog).setText("");
        } catch (JSONException e) {
        }
        // This runs outside the try, so the spinner also stops when an element lacks "kecamatan"
        // or is not an object.
        CostInputDialog.getRefreshLayout(dialog).setRefreshing(false);
    }
}
