/*
 * Fills the decision-detail screen from a JSON string response. onResponse reads fields from the
 * object and stores the converted values in the fragment through its static setters. It then
 * writes them into the count views and copies them, with the request id, into SessionFlags. Last,
 * it enables or disables two views depending on publication status and login. Any JSONException
 * stops the update partway, logs it and ends the refresh spinner.
 */
package unnamed;

import com.melmenex.sippmext.R;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailResponseHandler implements Listeners.ResponseListener<String>{
   public final PutusanDetailFragment fragment;
   /**
    * Id of the requested record; it is saved as SessionFlags.cachedCaseId once the response
    * parses.
    */
   public final String requestId;

    public DetailResponseHandler(PutusanDetailFragment fragment, String requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing key throws JSONException. The catch then abandons the rest of the update,
            // logs the error and stops the swipe-refresh indicator.
            fragment.caseCategory = json.getString("status_publikasi");
            // Both date fields pass through FormatUtils.formatDate before they are stored.
            PutusanDetailFragment.setAuthToken(fragment, FormatUtils.formatDate(json.getString("tgl_putusan")));
            PutusanDetailFragment.setFileName(fragment, json.getString("sumber_hukum"));
            // getString returns the text "null" for a JSON null, and that text is replaced by an
            // empty string.
            if (json.getString("status_putusan").equals("null")) {
                PutusanDetailFragment.setCaseYear(fragment, "");
            } else {
                PutusanDetailFragment.setCaseYear(fragment, json.getString("status_putusan"));
            }
            if (json.getString("nilai_ganti_kerugian").equals("null")) {
                PutusanDetailFragment.setCourtName(fragment, "");
            } else {
                PutusanDetailFragment.setCourtName(fragment, json.getString("nilai_ganti_kerugian"));
            }
            PutusanDetailFragment.setTitleText(fragment, FormatUtils.formatDate(json.getString("tgl_minutasi")));
            PutusanDetailFragment.setSubtitleText(fragment, json.getString("keterangan"));
            // A null ruling text falls back to the R.string.belum_diisi text.
            if (json.getString("amar_putusan").equals("null")) {
                PutusanDetailFragment.setContent(fragment, fragment.getString(R.string.belum_diisi));
            } else {
                PutusanDetailFragment.setContent(fragment, json.getString("amar_putusan"));
            }
            // Only "T" maps to the tidak string; every other value, including "null", maps to ya.
            if (json.getString("putusan_verstek").equals("T")) {
                PutusanDetailFragment.setDocumentId(fragment, fragment.getString(R.string.tidak));
            } else {
                PutusanDetailFragment.setDocumentId(fragment, fragment.getString(R.string.ya));
            }
            // countView5 is not filled here; it only receives text in the unpublished branch
            // below.
            fragment.countView0.setText(PutusanDetailFragment.getAuthToken(fragment));
            fragment.countView1.setText(PutusanDetailFragment.getDocumentId(fragment));
            fragment.countView2.setText(PutusanDetailFragment.getFileName(fragment));
            fragment.countView3.setText(PutusanDetailFragment.getCaseYear(fragment));
            fragment.countView4.setText(PutusanDetailFragment.getCourtName(fragment));
            fragment.countView6.setText(PutusanDetailFragment.getTitleText(fragment));
            fragment.countView7.setText(PutusanDetailFragment.getSubtitleText(fragment));
            // The cache is written before the publication check, so it keeps the real case-year
            // value even when countView3 is then overwritten with the not-published text.
            // cacheFlag "Y" marks the cache as filled.
            SessionFlags.cachedCaseId = requestId;
            SessionFlags.cachedCount0 = PutusanDetailFragment.getAuthToken(fragment);
            SessionFlags.cachedCount1 = PutusanDetailFragment.getDocumentId(fragment);
            SessionFlags.cachedCount2 = PutusanDetailFragment.getFileName(fragment);
            SessionFlags.cachedCount3 = PutusanDetailFragment.getCaseYear(fragment);
            SessionFlags.cachedCount4 = PutusanDetailFragment.getCourtName(fragment);
            SessionFlags.cachedCount5 = PutusanDetailFragment.getTitleText(fragment);
            SessionFlags.cachedCount6 = PutusanDetailFragment.getSubtitleText(fragment);
            SessionFlags.cacheFlag = "Y";
            // Unpublished decisions ("T") are hidden unless loginStatus is 1. Published ones, and
            // unpublished ones with loginStatus 1, enable both views and apply the action buttons.
            if (json.getString("status_publikasi").equals("T")) {
                if (fragment.loginStatus != 1) {
                    fragment.countView3.setEnabled(false);
                    fragment.countView5.setEnabled(false);
                    fragment.countView3.setText(fragment.getString(R.string.tidak_dipublikasikan));
                    fragment.countView5.setText(fragment.getString(R.string.tidak_dipublikasikan));
                } else {
                    fragment.countView3.setEnabled(true);
                    fragment.countView5.setEnabled(true);
                    PutusanDetailFragment.applyActionButtons(fragment);
                }
            } else {
                fragment.countView3.setEnabled(true);
                fragment.countView5.setEnabled(true);
                PutusanDetailFragment.applyActionButtons(fragment);
            }
            // The refresh indicator is stopped here after a successful parse, or in the catch.
            PutusanDetailFragment.getSwipeRefresh(fragment).setRefreshing(false);
        } catch (JSONException e) {
            Log.e("DetailResponseHandler", "Failed to parse detail response", e);
            PutusanDetailFragment.getSwipeRefresh(fragment).setRefreshing(false);
        }
    }
}
