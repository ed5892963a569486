package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

public class DialogErrorListener implements Listeners.ErrorListener
{
	public final SettingsFragment fragment;

	public DialogErrorListener(SettingsFragment settingsFragment)
	{
		this.fragment=settingsFragment;
	}
	
	@Override
	public void onErrorResponse(AppBaseException networkError)
	{
		BaseActivity activity;
		String string;

		// When connected, the error text is stored in the fragment before it is read back for the
		// toast.
		if (SettingsFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo()!=null &&
		SettingsFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isAvailable() &&
		SettingsFragment.getConnectivityManager(this.fragment).getActiveNetworkInfo().isConnected())
		{
			SettingsFragment settingsFragment=this.fragment;
			SettingsFragment.setErrorMessage(settingsFragment, settingsFragment.getString(R.string.gagal_parsing));
			activity=this.fragment.getActivity();
			string=SettingsFragment.getErrorMessage(this.fragment);
		}
		else
		{
			activity=this.fragment.getActivity();
			string=this.fragment.getResources().getString(R.string.no_internet_conn);
		}
		Toast.makeText(activity, string, 1).show();
		// The dialog is dismissed on both branches, and only if it is still showing.
		if (this.fragment.loadingDialog.isShowing())
		{
			this.fragment.loadingDialog.dismiss();
		}
	}
}
