/*
 * Rebuilds the dialog's kelurahan choices in place from a JSON array of objects, putting the blank
 * first so each kelurahan sits at index i+1. It then hands the list to applyKelurahanItems and
 * blanks the fee text.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Kelurahan list of CostInputDialog: a blank entry, then each "kelurahan"; the fee is cleared.
 */
public class KelurahanResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final CostInputDialog dialog;

    public KelurahanResponseListener(CostInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray array) {
        try {
            CostInputDialog.getKelurahanItems(dialog).clear();
            CostInputDialog.getKelurahanItems(dialog).add("");
            for (int i = 0; i < array.length(); i++) {
                CostInputDialog.getKelurahanItems(dialog).add(array.getJSONObject(i).getString("kelurahan"));
            }
            CostInputDialog.applyKelurahanItems(dialog, CostInputDialog.getKelurahanItems(dialog));
            CostInputDialog.getFeeView(dialog).setText("");
        } catch (JSONException e) {
        }
        // This stops the spinner whether or not parsing threw; after a JSONException the items
        // list holds the entries read before the bad element and is not applied.
        CostInputDialog.getRefreshLayout(dialog).setRefreshing(false);
    }
}
