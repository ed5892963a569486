/*
 * Hands each WebView download to the system DownloadManager, which saves the file into the public
 * Downloads folder. The host supplies the Context used for the download service and for the toast.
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

public class FileDownloadListener implements DownloadListener {
    public final DownloadHost host;

    public FileDownloadListener(DownloadHost host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        // Sends the WebView's cookies for this URL so the download runs in the same session as the
        // page.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays after the download
        // finishes.
        request.setNotificationVisibility(1);
        // guessFileName builds the name from Content-Disposition, the URL and the MIME type; the
        // title below reuses the same call and gets the same name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
        request.setDescription("File sedang diunduh, tunggu sebentar...");
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
        ((DownloadManager) this.host.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(this.host.context.getApplicationContext(), "File diunduh...", Toast.LENGTH_LONG).show();
    }
}
