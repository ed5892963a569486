package unnamed;

import android.content.Context;

/**
 * The screen whose WebView downloads a FileDownloadListener hands to the download manager.
 */
public class DownloadHost {
    /**
     * The context is kept as passed, for FileDownloadListener's download requests.
     */
    public final Context context;

    public DownloadHost(Context context) {
        this.context = context;
    }
}
