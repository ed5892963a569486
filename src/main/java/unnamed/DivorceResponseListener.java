/*
 * Parses a JSON object string for a divorce certificate and stores each field on an
 * AktaCeraiDetailActivity. It then copies the stored values into the activity's labels and stops
 * the pull-to-refresh indicator. The labels are filled from the stored values, not straight from
 * the JSON. A string that is not a JSON object ends the same way as a missing key.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.cerai.detail.AktaCeraiDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DivorceResponseListener implements Listeners.ResponseListener<String> {

    public final AktaCeraiDetailActivity activity;
    public DivorceResponseListener(AktaCeraiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Every key must be present. getString throws JSONException on a missing one, and the
            // remaining fields and labels are then left unchanged; the refresh stops and the failure
            // is shown.
            JSONObject jsonObject = new JSONObject(response);
            AktaCeraiDetailActivity.setCaseNumber(activity, jsonObject.getString("no_perkara"));
            AktaCeraiDetailActivity.setDetailValue1(activity, jsonObject.getString("no_seri_akta_cerai"));
            AktaCeraiDetailActivity.setDetailValue2(activity, jsonObject.getString("no_akta_cerai"));
            // The three date fields go through FormatUtils before being stored. The rest are
            // stored as received.
            AktaCeraiDetailActivity.setDetailValue3(activity, FormatUtils.formatDate(jsonObject.getString("tgl_akta_cerai")));
            AktaCeraiDetailActivity.setDetailValue4(activity, jsonObject.getString("jenis_cerai"));
            AktaCeraiDetailActivity.setDetailValue5(activity, FormatUtils.formatDate(jsonObject.getString("tgl_penyerahan_akta_ke_pihak1")));
            AktaCeraiDetailActivity.setDetailValue6(activity, FormatUtils.formatDate(jsonObject.getString("tgl_penyerahan_akta_ke_pihak2")));
            // The pihak1 value goes into the field behind getSelectedId, and pihak2 into the one
            // behind getResponseId. Both are read back below for labels 2 and 4.
            AktaCeraiDetailActivity.setSelectedId(activity, jsonObject.getString("pihak1"));
            AktaCeraiDetailActivity.setDetailValue7(activity, jsonObject.getString("alamat_pihak1"));
            AktaCeraiDetailActivity.setResponseId(activity, jsonObject.getString("pihak2"));
            AktaCeraiDetailActivity.setDetailValue8(activity, jsonObject.getString("alamat_pihak2"));
            // Labels 0 and 2 to 11 are filled here, in a different order from parsing. For
            // example, label 6 shows no_akta_cerai, label 7 shows no_seri_akta_cerai, and labels
            // 10 and 11 show the two formatted handover dates.
            AktaCeraiDetailActivity.getCountLabel0(activity).setText(AktaCeraiDetailActivity.getCaseNumber(activity));
            AktaCeraiDetailActivity.getCountLabel2(activity).setText(AktaCeraiDetailActivity.getSelectedId(activity));
            AktaCeraiDetailActivity.getCountLabel3(activity).setText(AktaCeraiDetailActivity.getDetailValue7(activity));
            AktaCeraiDetailActivity.getCountLabel4(activity).setText(AktaCeraiDetailActivity.getResponseId(activity));
            AktaCeraiDetailActivity.getCountLabel5(activity).setText(AktaCeraiDetailActivity.getDetailValue8(activity));
            AktaCeraiDetailActivity.getCountLabel6(activity).setText(AktaCeraiDetailActivity.getDetailValue2(activity));
            AktaCeraiDetailActivity.getCountLabel7(activity).setText(AktaCeraiDetailActivity.getDetailValue1(activity));
            AktaCeraiDetailActivity.getCountLabel8(activity).setText(AktaCeraiDetailActivity.getDetailValue3(activity));
            AktaCeraiDetailActivity.getCountLabel9(activity).setText(AktaCeraiDetailActivity.getDetailValue4(activity));
            AktaCeraiDetailActivity.getCountLabel10(activity).setText(AktaCeraiDetailActivity.getDetailValue5(activity));
            AktaCeraiDetailActivity.getCountLabel11(activity).setText(AktaCeraiDetailActivity.getDetailValue6(activity));
            // On success the spinner is cleared inside the try, and the catch clears it as well,
            // so either outcome ends the refresh.
            AktaCeraiDetailActivity.getRefreshLayout(activity).setRefreshing(false);
        } catch (JSONException e) {
            AktaCeraiDetailActivity.getRefreshLayout(activity).setRefreshing(false);
            // R.string.gagal_parsing is shown for any JSONException, whether the whole string
            // fails to parse or a single key is absent.
            Toast.makeText(activity.getApplicationContext(), R.string.gagal_parsing, Toast.LENGTH_LONG).show();
        }
    }
}
