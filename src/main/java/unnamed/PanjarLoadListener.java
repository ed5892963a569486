/*
 * Rebuilds a DepositFeeActivity's fee list from a JSON array in which each element carries a
 * component name and an integer amount. It sums the amounts into activity.totalAmount, installs a
 * new CostAdapter, shows the formatted total and records list and total in the CaseData fields for
 * the current case id. After that it enables the action button and stops the spinner. Any
 * exception stops the work at that point, and later steps, including the spinner stop, do not run.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

public class PanjarLoadListener implements Listeners.ResponseListener<JSONArray> {

    public final DepositFeeActivity activity;

    public PanjarLoadListener(DepositFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Clearing the list and zeroing the total make a reload replace the earlier result
            // instead of adding to it.
            activity.getMainItems(activity).clear();
            activity.totalAmount = 0;
            for (int i = 0; i < response.length(); i++) {
                JSONObject item = response.getJSONObject(i);
                // getInt throws if "biaya_panjar" is missing or not numeric. The list and total
                // are then left partly filled, and the screen is not updated.
                int value = item.getInt("biaya_panjar");
                activity.totalAmount += value;
                CostItem costItem = new CostItem(item.getString("komponen_panjar"),
                        value);
                activity.getMainItems(activity).add(costItem);
            }
            activity.setMainAdapter(activity, new CostAdapter(activity.getMainItems(activity)));
            activity.getMainRecycler(activity).setAdapter(activity.getMainAdapter(activity));
            activity.getMainAdapter(activity).notifyDataSetChanged();
            // The number is grouped by the default locale, so 1500000 shows as "Rp.1,500,000"
            // under US English and "Rp.1.500.000" under Indonesian.
            String total = "Rp." + String.format(Locale.getDefault(), "%,d", activity.totalAmount);
            activity.getTotalText(activity).setText(total);
            // Keep the loaded items and total for the current case type
            switch (activity.getCaseId(activity)) {
                case "gugatan":
                    CaseData.gugatanItems = activity.getMainItems(activity);
                    CaseData.gugatanTotal = activity.totalAmount;
                    break;
                case "permohonan":
                    CaseData.permohonanItems = activity.getMainItems(activity);
                    CaseData.permohonanTotal = activity.totalAmount;
                    break;
                case "banding":
                    CaseData.bandingItems = activity.getMainItems(activity);
                    CaseData.bandingTotal = activity.totalAmount;
                    break;
                case "kasasi":
                    CaseData.kasasiItems = activity.getMainItems(activity);
                    CaseData.kasasiTotal = activity.totalAmount;
                    break;
                case "pk":
                    CaseData.pkItems = activity.getMainItems(activity);
                    CaseData.pkTotal = activity.totalAmount;
                    break;
            }
            activity.enableActionButton(activity);
            activity.getSwipeRefresh(activity).setRefreshing(false);

        } catch (Exception e) {
        }
    }
}
