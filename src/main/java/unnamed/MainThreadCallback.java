/*
 * Receives Custom Tabs callbacks over binder and moves each onto the main thread by posting a
 * runnable that carries this object and the call's arguments. When listener is null, every
 * callback returns before posting, so the event is dropped. client is only stored here.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.CustomTabsCallback;
import android.support.customtabs.ICustomTabsCallback;

public class MainThreadCallback
extends ICustomTabsCallback.Stub
{
	public final CustomTabsClient client;
	public final CustomTabsCallback listener;
	public Handler mainHandler;
	
	public MainThreadCallback(CustomTabsClient client, CustomTabsCallback customTabsListener)
	{
		super();
		// The handler is bound to the main looper whatever thread builds this object, so posted
		// work runs on the UI thread.
		this.mainHandler=new Handler(Looper.getMainLooper());
		this.client=client;
		this.listener=customTabsListener;
	}
	
	@Override
	public void onRelationshipValidationResult(final int code, final Uri uri, final boolean result, final Bundle bundle)
	{
		if (this.listener == null)
		{
			return;
		}
		this.mainHandler.post(new UriCallbackTask(this, code, uri, result, bundle));
	}
	
	@Override
	public void extraCallback(final String name, final Bundle bundle)
	{
		if (this.listener == null)
		{
			return;
		}
		this.mainHandler.post(new ExtraCallbackRunnable(this, name, bundle));
	}
	
	@Override
	public void onNavigationEvent(final int event, final Bundle bundle)
	{
		if (this.listener == null)
		{
			return;
		}
		this.mainHandler.post(new NavigationEventRunnable(this, event, bundle));
	}
	
	@Override
	public void onMessageChannelReady(final Bundle bundle)
	{
		if (this.listener == null)
		{
			return;
		}
		this.mainHandler.post(new ChannelReadyRunnable(this, bundle));
	}
	
	@Override
	public void onPostMessage(final String message, final Bundle bundle)
	{
		if (this.listener == null)
		{
			return;
		}
		this.mainHandler.post(new MessagePostedRunnable(this, message, bundle));
	}
}
