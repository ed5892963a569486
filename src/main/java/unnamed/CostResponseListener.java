/*
 * Turns a JSON array of fee components into the calculator activity's item list and totals. Each
 * element's komponen_panjar and biaya_panjar become a CostItem, and the biaya_panjar values are
 * summed into baseFee. The list and sum are then stored in the CaseData fields chosen by the
 * activity's case id, and the adapter and both cost labels are refreshed. Any exception, including
 * a missing key, is swallowed and leaves the work done up to that point.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.melmenex.sippmext.deposit.fee.PanjarCalcActivity;

public class CostResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final PanjarCalcActivity activity;

    public CostResponseListener(PanjarCalcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            CostItem costItem;
            // Clearing the list and zeroing both sums first keeps a repeated response from adding
            // to earlier totals.
            PanjarCalcActivity.getItemList(activity).clear();
            activity.baseFee = 0;
            activity.totalSum = 0;

            for (int i = 0; i < response.length(); i++) {
                JSONObject object = response.getJSONObject(i);
                int biayaPanjar = object.getInt("biaya_panjar");
                activity.baseFee = activity.baseFee + biayaPanjar;

                costItem = new CostItem(
                        object.getString("komponen_panjar"),
                        biayaPanjar);
                PanjarCalcActivity.getItemList(activity).add(costItem);
            }

            String cid = PanjarCalcActivity.getCaseId(activity);
            // A case id outside the five listed strings stores nothing in CaseData; a null id
            // makes the String switch throw, which the catch swallows before any label is updated.
            switch (cid) {
                case "gugatan":
                    CaseData.gugatanItems = PanjarCalcActivity.getItemList(activity);
                    CaseData.gugatanTotal = activity.baseFee;
                    break;
                case "permohonan":
                    CaseData.permohonanItems = PanjarCalcActivity.getItemList(activity);
                    CaseData.permohonanTotal = activity.baseFee;
                    break;
                case "banding":
                    CaseData.bandingItems = PanjarCalcActivity.getItemList(activity);
                    CaseData.bandingTotal = activity.baseFee;
                    break;
                case "kasasi":
                    CaseData.kasasiItems = PanjarCalcActivity.getItemList(activity);
                    CaseData.kasasiTotal = activity.baseFee;
                    break;
                case "pk":
                    CaseData.pkItems = PanjarCalcActivity.getItemList(activity);
                    CaseData.pkTotal = activity.baseFee;
                    break;
            }

            PanjarCalcActivity.getMainAdapter(activity).notifyDataSetChanged();
            // "%,d" groups digits with the default locale's separator, e.g. 1500000 shows as
            // "Rp.1,500,000" in an English locale and "Rp.1.500.000" in an Indonesian one.
            String primaryCost = "Rp." + String.format(Locale.getDefault(), "%,d", activity.baseFee);
            PanjarCalcActivity.getTxtPrimaryCost(activity).setText(primaryCost);
            // totalSum was zeroed above, so it becomes baseFee plus both subtotals, e.g. 500000 +
            // 100000 + 50000 = 650000.
            activity.totalSum = activity.totalSum + activity.baseFee + activity.pemohonSubtotal + activity.termohonSubtotal;
            String totalCost = "Rp." + String.format(Locale.getDefault(), "%,d", activity.totalSum);
            PanjarCalcActivity.getTxtTotalCost(activity).setText(totalCost);
            // The spinner stops only when every step above succeeds.
            PanjarCalcActivity.getRefreshLayout(activity).setRefreshing(false);
        } catch (Exception ignored) {
        }
    }
}
