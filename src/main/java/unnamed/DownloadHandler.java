/*
 * Turns a WebView download request into a system DownloadManager download into the public
 * Downloads folder. It passes along the page's cookies and user agent, then shows a toast.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.melmenex.sippmext.web.viewer.WebHostFragment;

public class DownloadHandler implements DownloadListener {
    private final WebHostFragment fragment;

    public DownloadHandler(WebHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);

        // The cookies stored for this URL are sent as a header, because DownloadManager makes its
        // own request outside the WebView.
        String cookies = CookieManager.getInstance().getCookie(url);
        request.addRequestHeader("cookie", cookies);

        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is guessed from the URL, the Content-Disposition and the MIME type, and
        // the same name is used as the notification title.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
        request.setDescription("File sedang diunduh, tunggu sebentar...");
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));

        // The download service is fetched through the fragment each time a download starts.
        DownloadManager dManager = (DownloadManager) fragment.getSystemService(Context.DOWNLOAD_SERVICE);
        dManager.enqueue(request);

        Toast.makeText(fragment.getApplicationContext(), "File diunduh...",
                Toast.LENGTH_LONG).show();
    }
}
