/*
 * Handles a text response for an InformasiActivity. It parses the response as JSON and stores its
 * "berita" string in the activity. It then renders the stored text as HTML into the activity's
 * simpleText view and stops the swipe-refresh spinner.
 */
package unnamed;

import android.os.Build;
import android.text.Html;

import com.melmenex.sippmext.feature.service.info.InformasiActivity;

import org.json.JSONObject;

public class HtmlResponseListener implements Listeners.ResponseListener<String> {
    public final InformasiActivity activity;

    public HtmlResponseListener(InformasiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Any exception skips every later step, so the spinner keeps refreshing. Examples are a
        // body that is not JSON or one that lacks "berita".
        try {
            JSONObject json = new JSONObject(response);
            String berita = json.getString("berita");
            InformasiActivity.setContentText(this.activity, berita);
            // The Html.fromHtml overload that takes a flag exists from API 24; older releases use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                this.activity.simpleText.setText(
                        Html.fromHtml(InformasiActivity.getContentText(this.activity), Html.FROM_HTML_MODE_LEGACY));
            } else {
                this.activity.simpleText.setText(Html.fromHtml(InformasiActivity.getContentText(this.activity)));
            }
            InformasiActivity.getSwipeRefresh(this.activity).setRefreshing(false);
        } catch (Exception e) {
        }
    }
}
