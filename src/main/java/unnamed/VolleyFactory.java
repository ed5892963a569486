package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;

public class VolleyFactory {

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack A {@link Network} to perform the requests with.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue createRequestQueue(Context context, RequestExecutor stack) {
        // Responses are cached on disk in a subfolder of the app cache directory.
        final File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);

        final RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), stack);
        // The returned queue is already started, so callers must not start it again.
        queue.start();

        return queue;
    }

    public static RequestQueue createRequestQueue(Context context, HttpStack stack) {
        BasicNetwork network;
        if (stack == null) {
            // With a null stack, API 9 and above use HurlStack; older releases use
            // AndroidHttpClient.
            if (Build.VERSION.SDK_INT >= 9) {
                network = new BasicNetwork(new HurlStack());
            } else {
                // Before API 9 requests go through AndroidHttpClient.
                String packageName = context.getPackageName(); String userAgent = "volley/0";

                // If the package lookup fails, the user agent stays "volley/0"; otherwise it is
                // the package name plus the version code.
                try { PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0); userAgent = packageName + "/" + info.versionCode; } catch (PackageManager.NameNotFoundException e) { }

                network = new BasicNetwork(new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        }
        else {
            network = new BasicNetwork(stack);
        }

        return createRequestQueue(context, network);
    }

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context) {
        return createRequestQueue(context, (HttpStack) null);
    }

    final static String DEFAULT_CACHE_DIR = "volley";
}
