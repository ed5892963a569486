/*
 * Shows one court page whose text comes from the server as HTML. Each subclass supplies the page's
 * title resource and its name on the server. onCreate builds the toolbar, hides the download
 * button and wires pull-to-refresh, then loads the page once. load fetches
 * "informasi_pengadilan/<page>", renders the "isi" field into the text view, and shows a toast on
 * a parse failure or a connection error. It stops the refresh spinner in both cases.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.text.HtmlCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melmenex.sippmext.R;

import org.json.JSONObject;

/**
 * A page of the chosen court (its profile, services or procedures): the HTML text in "isi" that
 * the court's server holds for the page; a pull reloads it.
 */
public abstract class CourtPageActivity extends BaseActivity {
    public SwipeRefreshLayout swipeRefresh;
    public TextView pageText;

    /** The page's title. */
    public abstract int titleRes();

    /** The page's name on the court's server. */
    public abstract String page();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_template_html_a);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(titleRes()));
        findViewById(R.id.btnDownloadSurat).setVisibility(View.GONE);
        pageText = findViewById(R.id.simpleTextView);
        swipeRefresh = findViewById(R.id.rec_one_swiperefresh);
        // A pull calls load with true, while the first load in onCreate passes false. The flag
        // goes on to the request manager.
        swipeRefresh.setOnRefreshListener(() -> load(true));
        load(false);
    }

    public void load(boolean refresh) {
        String url = ServerConfig.getApiUrl() + "informasi_pengadilan/" + page();
        Request<String> request = new BaseRequest2(url, response -> {
            // The spinner is stopped before parsing, so it also stops when the JSON turns out to
            // be bad.
            swipeRefresh.setRefreshing(false);
            try {
                // A missing "isi" key or a body that is not JSON throws, which lands in the catch
                // below.
                pageText.setText(HtmlCompat.fromHtml(new JSONObject(response).getString("isi"), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getString(R.string.gagal_parsing_perkara_gugatan), Toast.LENGTH_LONG).show();
            }
        }, error -> {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getApplicationContext(), getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
        });
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));
        // The request's tag joins the court id and the page name, so the same page of different
        // courts gets different tags.
        RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, ServerConfig.getCourtId() + page(), refresh);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this screen, and returning true marks the press as handled.
        finish();
        return true;
    }
}
