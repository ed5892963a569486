package com.melmenex.sippmext.web.links;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.melmenex.sippmext.R;

import unnamed.BaseActivity;
import unnamed.CertificateWebViewClient;
import unnamed.DownloadHost;
import unnamed.FileDownloadListener;
import unnamed.WebViewOwner;

/**
 * The in-app web page: shows the "url" extra under the "title" extra. Links on the site named by
 * "url_no_http" open here, others outside; a certificate error is passed over only for the
 * bundled certificate (CertificateWebViewClient). Downloads go to the download manager.
 */
public class BrowserActivity extends BaseActivity {
    public WebView webView;
    /**
     * This stays empty when the intent has no "url_no_http" extra.
     */
    public String baseHost = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_page);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("title"));
        if (getIntent().hasExtra("url_no_http")) {
            baseHost = getIntent().getStringExtra("url_no_http");
        }
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CertificateWebViewClient(new WebViewOwner(this)));
        // This goes through the overridable downloadListener() so a subclass can change download
        // handling. It is set before loadUrl so the first page already has it.
        webView.setDownloadListener(downloadListener());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * This is overridden in WebHostFragment. It is called once from onCreate.
     */
    public DownloadListener downloadListener() {
        return new FileDownloadListener(new DownloadHost(this));
    }

    /**
     * A static getter for the classes that decide which links stay in this view.
     */
    public static String getBaseHost(BrowserActivity activity) {
        return activity.baseHost;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
