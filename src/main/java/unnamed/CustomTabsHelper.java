/*
 * Opens or preloads a URL in a Chrome Custom Tab by binding, with the application context held by
 * Logger, to the Chrome package's custom tabs service. launchUrl only starts the bind. The work
 * happens later in ChromeServiceConnection's callback, which warms up the browser, opens a
 * session, hints the URL and, if its flag is set, starts the tab as a new task.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

public class CustomTabsHelper {
	/**
	 * The result only says whether the bind was accepted; the tab opens later, if at all, inside
	 * the connection callback.
	 */
	public static boolean launchUrl(String url, boolean autoCancelNotification) {
		if (!isEnabled())
			return false;
		
		ChromeServiceConnection sc = new ChromeServiceConnection(url, autoCancelNotification);
		
		boolean success = CustomTabsClient.bindCustomTabsService(Logger.appContext, "com.android.chrome", sc);
	    
	    return success;
	}
	
	public static boolean isEnabled() {
		return true;
	}
	
	private static class ChromeServiceConnection extends CustomTabsServiceConnection {
		public String url;
		/**
		 * Takes the autoCancelNotification argument; when false the callback only warms up and
		 * hints the URL and never opens a tab.
		 */
		public boolean openTab;
		
		public ChromeServiceConnection(String url, boolean autoCancelNotification) {
			this.url = url;
			this.openTab = autoCancelNotification;
		}
		
	    @Override
	    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
	    	
	    	// A null client or a null session ends the callback quietly, so the caller is never
	    	// told the tab did not open.
	    	if (client == null) return;
	    	
	        client.warmup(0L); // warm up the browser
	        CustomTabsSession session = client.newSession(null);
	        if (session == null) return;
	        
	        Uri uri = Uri.parse(this.url);
	        session.mayLaunchUrl(uri, null, null); // hint the URL that may be opened
	        
	        if (this.openTab) {
		        CustomTabsIntent intent = new CustomTabsIntent.Builder(session).
			        build();

			    intent.intent.setData(uri);
			    // Needed because the activity is started from the application context and not from
			    // an Activity.
			    intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			    // The animation bundle is passed only on API 16 and later, where
			    // startActivity(Intent, Bundle) exists.
			    if (Build.VERSION.SDK_INT >= 16)
			        Logger.appContext.startActivity(intent.intent, intent.startAnimationBundle);
			    else
			    	Logger.appContext.startActivity(intent.intent);
		    }
	    }

	    @Override
	    public void onServiceDisconnected(ComponentName name) {
	    }
	}
}
