/*
 * Lets a WebView accept a certificate that failed the platform's TLS checks only if it is
 * identical to the X.509 certificate stored as a raw resource. It also decides which links the
 * WebView loads itself and which go to another app. For an SSL error, the bundled certificate is
 * parsed freshly on each call and compared with the server's certificate, which is rebuilt from
 * its saved Bundle. Navigation compares a link's host with the base host that BrowserActivity
 * gives for owner.host.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.web.links.BrowserActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class CertificateWebViewClient extends WebViewClient {
    public final WebViewOwner owner;

    public CertificateWebViewClient(WebViewOwner owner) {
        super();
        this.owner = owner;
    }

    /**
     * Parses the first X.509 certificate in the raw resource and returns null if parsing fails.
     * The finally block closes the stream on both paths and ignores any close error.
     */
    public Certificate loadCertificate(int resourceID, Context context) {
        InputStream stream = context.getResources().openRawResource(resourceID);
        Certificate certificate = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            certificate = certificateFactory.generateCertificate(stream);
            return certificate;

        } catch (CertificateException e) {
            certificate = null;
            return certificate;
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }

    }

    /**
     * Turns the platform SslCertificate into a java.security Certificate by reading its DER bytes
     * from the "x509-certificate" key of the Bundle that saveState returns. It returns null when
     * that key is missing or the bytes do not parse.
     */
    public Certificate parseCertificate(SslCertificate sslCertificate) {
        Certificate certificate = null;
        Bundle bundle = SslCertificate.saveState(sslCertificate);
        byte[] bytes = bundle.getByteArray("x509-certificate");
        if (bytes == null) {
            certificate = null;
        } else {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                certificate = certificateFactory.generateCertificate(inputStream);
                return certificate;

            } catch (CertificateException e) {
            }
        }
        return certificate;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        SslCertificate sslCertificate = error.getCertificate();
        // Proceed only when the server presents the bundled certificate
        Certificate certificate = loadCertificate(R.raw.direktori_putusan, owner.host.getApplicationContext());
        Certificate testedCertificate = parseCertificate(sslCertificate);
        // Certificate.equals compares encoded bytes, so only the exact bundled certificate
        // matches, and a null testedCertificate never matches.
        if (certificate.equals(testedCertificate)) {
            handler.proceed();
        } else {
            // The default WebViewClient handling cancels the load.
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // Example with base host example.org: "m.example.org" stays in the WebView, while
        // "badexample.org" and a URL with no host, which gives null, go to an external app.
        String baseHost = BrowserActivity.getBaseHost(owner.host);

        // Only baseHost itself or one of its subdomains stays inside the WebView.
        if (host != null && (host.equals(baseHost) || host.endsWith("." + baseHost))) {
            return false;
        }

        // Returning true tells the WebView not to load the URL itself.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        owner.host.startActivity(intent);
        return true;
    }


}
