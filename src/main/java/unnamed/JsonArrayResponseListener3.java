/*
 * Handles a JSON array response for CostInputDialog. A non-empty array replaces the kabkota list:
 * a blank entry comes first, followed by each element's "kabkota" string. The kecamatan and
 * kelurahan lists are then emptied and reapplied, the fee view is cleared and the refresh
 * indicator is stopped. An empty array changes nothing, including the refresh state.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayResponseListener3 implements Listeners.ResponseListener<JSONArray> {
    public final CostInputDialog dialog;

    public JsonArrayResponseListener3(CostInputDialog costInputDialog) {
        this.dialog = costInputDialog;
    }

    @Override
    public void onResponse(JSONArray array) {
        try {
            if (array.length() > 0) {
                CostInputDialog.getKabKotaItems(this.dialog).clear();
                // Example: [{"kabkota":"A"},{"kabkota":"B"}] yields ["", "A", "B"].
                CostInputDialog.getKabKotaItems(this.dialog).add("");
                for (int i = 0; i < array.length(); i++) {
                    // A missing "kabkota" key throws JSONException, which ends the handler with
                    // the list partly filled and the later steps skipped.
                    CostInputDialog.getKabKotaItems(this.dialog).add(array.getJSONObject(i).getString("kabkota"));
                }
                CostInputDialog.applyKabKotaItems(this.dialog, CostInputDialog.getKabKotaItems(this.dialog));
                // The dependent lists are emptied and pushed back so the dialog shows them empty
                // alongside the new kabkota list.
                CostInputDialog.getKecamatanItems(this.dialog).clear();
                CostInputDialog.applyKecamatanItems(this.dialog, CostInputDialog.getKecamatanItems(this.dialog));
                CostInputDialog.getKelurahanItems(this.dialog).clear();
                CostInputDialog.applyKelurahanItems(this.dialog, CostInputDialog.getKelurahanItems(this.dialog));
                CostInputDialog.getFeeView(this.dialog).setText("");
                CostInputDialog.getRefreshLayout(this.dialog).setRefreshing(false);
            }
        } catch (JSONException e) {
        }
    }
}
