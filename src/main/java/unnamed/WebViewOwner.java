package unnamed;

import com.melmenex.sippmext.web.links.BrowserActivity;

/**
 * The browser screen whose WebView a CertificateWebViewClient serves.
 */
public class WebViewOwner {
    /**
     * The browser activity is fixed for this owner's lifetime.
     */
    public final BrowserActivity host;

    public WebViewOwner(BrowserActivity host) {
        this.host = host;
    }
}
