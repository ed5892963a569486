package unnamed;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Summons fee of the chosen kelurahan ({"biaya_panggilan": n}): kept as the dialog's amount and
 * shown as "Rp.%,d".
 */
public class FeeResponseListener implements Listeners.ResponseListener<String> {
    public final CostInputDialog dialog;

    public FeeResponseListener(CostInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            int fee = CostInputDialog.setAmount(dialog, new JSONObject(response).getInt("biaya_panggilan"));
            // Grouping follows the default locale: 150000 shows as Rp.150,000 or Rp.150.000.
            CostInputDialog.getFeeView(dialog).setText("Rp." + String.format(Locale.getDefault(), "%,d", fee));
        } catch (JSONException e) {
        }
        // Runs even when the answer cannot be parsed; the fee shown then stays as it was.
        CostInputDialog.getRefreshLayout(dialog).setRefreshing(false);
    }
}
