/*
 * Handles a failed request of AktaCeraiDetailActivity. With an active, available, connected
 * network it stores a parse-failure message on the activity and toasts it, read back through
 * getErrorMessage; otherwise it toasts a no-connection message. Both branches stop the refresh
 * spinner, and the toasts use the application context.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.cerai.detail.AktaCeraiDetailActivity;

public class NetworkErrorListener6
implements Listeners.ErrorListener
{
	public final AktaCeraiDetailActivity activity;

	public NetworkErrorListener6(AktaCeraiDetailActivity aktaCeraiDetailActivity)
	{
		this.activity=aktaCeraiDetailActivity;
	}

	@Override
	public void onErrorResponse(AppBaseException networkError)
	{
		// Network info is checked for null first, since getActiveNetworkInfo returns null when no
		// network is active; each later check queries it again.
		if (AktaCeraiDetailActivity.getConnectivityManager(this.activity).getActiveNetworkInfo()!=null &&
		AktaCeraiDetailActivity.getConnectivityManager(this.activity).getActiveNetworkInfo().isAvailable() &&
		AktaCeraiDetailActivity.getConnectivityManager(this.activity).getActiveNetworkInfo().isConnected())
		{
			AktaCeraiDetailActivity aktaCeraiDetailActivity=this.activity;
			AktaCeraiDetailActivity.setErrorMessage(
				aktaCeraiDetailActivity,
				aktaCeraiDetailActivity.getString(R.string.gagal_parsing)
			);
			Toast.makeText(
				this.activity.getApplicationContext(),
				AktaCeraiDetailActivity.getErrorMessage(this.activity),
				Toast.LENGTH_LONG
			).show();
			AktaCeraiDetailActivity.getRefreshLayout(this.activity).setRefreshing(false);
		}
		else
		{
			Toast.makeText(
				this.activity.getApplicationContext(),
				this.activity.getResources().getString(R.string.no_internet_conn),
				Toast.LENGTH_LONG
			).show();
			// Stop the refresh spinner.
			AktaCeraiDetailActivity.getRefreshLayout(this.activity).setRefreshing(false);
		}
	}
}
