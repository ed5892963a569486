/*
 * Handles a failed LoginFragment request. With an active, available, connected network, the
 * failure is reported as a parse error through showLoginError and the stored login error message
 * is toasted; otherwise a no-connection toast appears. Either way an open progress dialog is then
 * dismissed.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class DialogErrorListener implements Listeners.ErrorListener
{
	public final LoginFragment fragment;

	public DialogErrorListener(LoginFragment settingsFragment)
	{
		this.fragment=settingsFragment;
	}
	
	@Override
	public void onErrorResponse(AppBaseException networkError)
	{
		Context activity;
		String string;

		// The null check comes first because getActiveNetworkInfo returns null when no network is
		// active.
		if (LoginFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo()!=null &&
		LoginFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isAvailable() &&
		LoginFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isConnected())
		{
			LoginFragment settingsFragment=this.fragment;
			LoginFragment.showLoginError(settingsFragment, settingsFragment.getString(R.string.gagal_parsing));
			activity=this.fragment.getActivity();
			string=LoginFragment.getLoginErrorMessage(this.fragment);
		}
		else
		{
			activity=this.fragment.getActivity();
			string=this.fragment.getResources().getString(R.string.no_internet_conn);
		}
		Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
		if (this.fragment.progressDialog.isShowing())
		{
			this.fragment.progressDialog.dismiss();
		}
	}
}
