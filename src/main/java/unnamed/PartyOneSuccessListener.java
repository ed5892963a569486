/*
 * Turns a JSON array response into the DepositFeeActivity's first step list. Each element's
 * "urutan" and "komponen_relaas" strings become a StepItem. A new StepAdapter is then installed on
 * the first recycler, the list is stored in a CaseData static chosen by the activity's case id,
 * the action button is enabled and refreshing stops.
 */
package unnamed;

import com.melmenex.sippmext.deposit.fee.DepositFeeActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartyOneSuccessListener implements Listeners.ResponseListener<JSONArray> {
    public final DepositFeeActivity depositFeeActivity;

    public PartyOneSuccessListener(DepositFeeActivity activity) {
        this.depositFeeActivity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Cleared first so each response replaces the list instead of appending to it.
            DepositFeeActivity.getFirstList(depositFeeActivity).clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject object = response.getJSONObject(i);
                // getString throws when either key is missing; the catch below then drops the
                // whole update, so the adapter, CaseData, the button and the refresh indicator are
                // left untouched.
                StepItem data = new StepItem(object.getString("urutan"),
                        object.getString("komponen_relaas"));
                DepositFeeActivity.getFirstList(depositFeeActivity).add(data);
            }
            // A new adapter is built on every response, wrapping the rebuilt list.
            DepositFeeActivity.setFirstAdapter(depositFeeActivity, new StepAdapter(DepositFeeActivity.getFirstList(depositFeeActivity)));
            DepositFeeActivity.getFirstRecycler(depositFeeActivity).setAdapter(DepositFeeActivity.getFirstAdapter(depositFeeActivity));
            DepositFeeActivity.getFirstAdapter(depositFeeActivity).notifyDataSetChanged();

            // Only the five listed case ids store the list; any other id leaves every CaseData
            // field unchanged.
            switch (DepositFeeActivity.getCaseId(depositFeeActivity)) {
                case "gugatan":
                    CaseData.gugatanPemohonCalls = DepositFeeActivity.getFirstList(depositFeeActivity);
                    break;
                case "permohonan":
                    CaseData.permohonanPemohonCalls = DepositFeeActivity.getFirstList(depositFeeActivity);
                    break;
                case "banding":
                    CaseData.bandingPemohonCalls = DepositFeeActivity.getFirstList(depositFeeActivity);
                    break;
                case "kasasi":
                    CaseData.kasasiPemohonCalls = DepositFeeActivity.getFirstList(depositFeeActivity);
                    break;
                case "pk":
                    CaseData.pkPemohonCalls = DepositFeeActivity.getFirstList(depositFeeActivity);
                    break;
            }

            DepositFeeActivity.enableActionButton(depositFeeActivity);
            DepositFeeActivity.getSwipeRefresh(depositFeeActivity).setRefreshing(false);
        } catch (Exception e) {
        }
    }
}
