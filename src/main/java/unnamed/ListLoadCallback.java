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
            // Cleared before refilling so a refresh replaces the list instead of appending to it.
            DepositFeeActivity.getFirstList(activity).clear();
            JSONArray array = response;
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                FeeItem feeItem;
                // Each array element needs both "urutan" and "komponen_relaas"; a missing key
                // throws, and the catch below drops the rest of the update.
                feeItem = new FeeItem(item.getString("urutan"), item.getString("komponen_relaas"));
                DepositFeeActivity.getFirstList(activity).add(feeItem);
            }
            DepositFeeActivity.setSecondAdapter(activity, new FeeItemAdapter(DepositFeeActivity.getFirstList(activity)));
            DepositFeeActivity.getSecondRecycler(activity).setAdapter(DepositFeeActivity.getSecondAdapter(activity));
            DepositFeeActivity.getSecondAdapter(activity).notifyDataSetChanged();

            // Cache the loaded list per case type
            switch (DepositFeeActivity.getCaseId(activity)) {
                case "gugatan":
                    CaseData.gugatanItems = DepositFeeActivity.getFirstList(activity);
                    break;
                case "permohonan":
                    CaseData.permohonanItems = DepositFeeActivity.getFirstList(activity);
                    break;
                case "banding":
                    CaseData.bandingItems = DepositFeeActivity.getFirstList(activity);
                    break;
                case "kasasi":
                    CaseData.kasasiItems  = DepositFeeActivity.getFirstList(activity);
                    break; 
                case "pk":
                    CaseData.pkItems = DepositFeeActivity.getFirstList(activity);
                    break;
            }

            DepositFeeActivity.enableActionButton(activity);

            // Reached only when parsing succeeds; any exception before this leaves the refresh
            // spinner running and the action button unchanged.
            DepositFeeActivity.getSwipeRefresh(activity).setRefreshing(false);
        } catch (Exception exc) {
        }
    }
}
