package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class ItemErrorListener3
implements Listeners.ErrorListener
{
	public final ListLoader loader;
	
	public ItemErrorListener3(ListLoader itemsCase)
	{
		this.loader=itemsCase;
	}
	
	@Override
	public void onErrorResponse(AppBaseException networkError)
	{
		// Any exception here is swallowed, so a failure skips both the toast and stopping the
		// spinner.
		try
		{
			Context context;
			String string;
			if (ListLoader.getConnectivityManager(this.loader).getActiveNetworkInfo()!=null &&
			ListLoader.getConnectivityManager(this.loader).getActiveNetworkInfo().isAvailable() &&
			ListLoader.getConnectivityManager(this.loader).getActiveNetworkInfo().isConnected())
			{
				context=ListLoader.getHostContext(this.loader);
				string=this.loader.getResources().getString(R.string.gagal_parsing_item);
			}
			else
			{
				context=ListLoader.getHostContext(this.loader);
				string=this.loader.getString(R.string.error_koneksi);
			}
			Toast.makeText(context, string, 1).show();
			// The spinner is stopped whichever message was shown.
			ListLoader.getSwipeRefresh(this.loader).setRefreshing(false);
		}
		catch (Exception exception)
		{
		}
	}
}
