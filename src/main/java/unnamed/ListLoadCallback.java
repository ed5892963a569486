/*
 * Turns a JSON array into a list of step items for the deposit fee screen. The list is rebuilt in
 * the activity, and a fresh StepAdapter over it is attached to the second recycler. The same list
 * is then stored in the CaseData field chosen by the activity's case id. Finally the action button
 * is enabled and the spinner is stopped.
 */
package unnamed;

import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListLoadCallback implements Listeners.ResponseListener<JSONArray> {
    public final DepositFeeActivity activity;

    public ListLoadCallback(DepositFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Cleared first, so a reload replaces the earlier rows instead of adding to them.
            DepositFeeActivity.getSecondList(activity).clear();
            JSONArray array = response;
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                StepItem feeItem;
                // Each element must be an object with both keys. Otherwise an exception ends the
                // method: rows parsed so far stay in the list, and the adapter, cache, button and
                // spinner steps are skipped.
                feeItem = new StepItem(item.getString("urutan"), item.getString("komponen_relaas"));
                DepositFeeActivity.getSecondList(activity).add(feeItem);
            }
            DepositFeeActivity.setSecondAdapter(activity, new StepAdapter(DepositFeeActivity.getSecondList(activity)));
            DepositFeeActivity.getSecondRecycler(activity).setAdapter(DepositFeeActivity.getSecondAdapter(activity));
            DepositFeeActivity.getSecondAdapter(activity).notifyDataSetChanged();

            // Cache the loaded list per case type
            switch (DepositFeeActivity.getCaseId(activity)) {
                case "gugatan":
                    CaseData.gugatanTermohonCalls = DepositFeeActivity.getSecondList(activity);
                    break;
                case "permohonan":
                    CaseData.permohonanTermohonCalls = DepositFeeActivity.getSecondList(activity);
                    break;
                case "banding":
                    CaseData.bandingTermohonCalls = DepositFeeActivity.getSecondList(activity);
                    break;
                case "kasasi":
                    CaseData.kasasiTermohonCalls  = DepositFeeActivity.getSecondList(activity);
                    break; 
                case "pk":
                    CaseData.pkTermohonCalls = DepositFeeActivity.getSecondList(activity);
                    break;
            }

            DepositFeeActivity.enableActionButton(activity);

            DepositFeeActivity.getSwipeRefresh(activity).setRefreshing(false);
        } catch (Exception exc) {
        }
    }
}
