/*
 * Reports a failed ItemNetworkHost request with a toast: an item parse failure message when a
 * network is connected and a connection error otherwise. It then stops the swipe-refresh spinner.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemErrorListener3
implements Listeners.ErrorListener
{
	public final ItemNetworkHost loader;
	
	public ItemErrorListener3(ItemNetworkHost itemsCase)
	{
		this.loader=itemsCase;
	}
	
	@Override
	public void onErrorResponse(AppBaseException networkError)
	{
		// Any exception is swallowed, and if it is thrown before the last step the spinner keeps
		// running.
		try
		{
			Context context;
			String string;
			if (ItemNetworkHost.getConnectivityManager(this.loader).getActiveNetworkInfo()!=null &&
			ItemNetworkHost.getConnectivityManager(this.loader).getActiveNetworkInfo().isAvailable() &&
			ItemNetworkHost.getConnectivityManager(this.loader).getActiveNetworkInfo().isConnected())
			{
				context=ItemNetworkHost.getHostContext(this.loader);
				string=this.loader.getResources().getString(R.string.gagal_parsing_item);
			}
			else
			{
				context=ItemNetworkHost.getHostContext(this.loader);
				string=this.loader.getString(R.string.error_koneksi);
			}
			Toast.makeText(context, string, Toast.LENGTH_LONG).show();
			ItemNetworkHost.getSwipeRefresh(this.loader).setRefreshing(false);
		}
		catch (Exception exception)
		{
		}
	}
}
