/*
 * Handles a numeric string response after login. It stores akta_cerai as 1 or 0 in the private
 * mySettingsSIPPMExt preferences and sets ServerConfig's offline mode to match. It then closes the
 * login screen and starts SplashActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.melmenex.sippmext.SplashActivity;

public class SettingsResponseListener implements Listeners.ResponseListener<String> {
    public final LoginFragment loginFragment;

    public SettingsResponseListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onResponse(String response) {
        SharedPreferences.Editor editor = LoginFragment.getHostContext(loginFragment).getSharedPreferences("mySettingsSIPPMExt", Activity.MODE_PRIVATE).edit();

        // parseInt throws NumberFormatException on non-numeric text, so nothing below runs in that
        // case. A positive value stores 1 and turns offline mode on; zero or a negative value
        // stores 0 and turns it off.
        if (Integer.parseInt(response) > 0) {
            editor.putInt("akta_cerai", 1);
            editor.apply();
            ServerConfig.setOfflineMode(true);
        } else {
            editor.putInt("akta_cerai", 0);
            editor.apply();
            ServerConfig.setOfflineMode(false);
        }
        // The progress dialog is dismissed and the activity finished only if the fragment is still
        // attached; the dialog only if it is showing.
        if (loginFragment.getActivity() != null && loginFragment.progressDialog.isShowing())
            loginFragment.progressDialog.dismiss();
        if (loginFragment.getActivity() != null)
            loginFragment.getActivity().finish();

        Intent mIntent = new Intent(LoginFragment.getHostContext(loginFragment), SplashActivity.class);
        // A detached fragment cannot start activities itself, so the application context is used.
        // That context has no task of its own, which is why FLAG_ACTIVITY_NEW_TASK is required.
        if (loginFragment.getActivity() != null) {
            loginFragment.startActivity(mIntent);
        } else {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LoginFragment.getAppContext(loginFragment).startActivity(mIntent);
        }
    }
}
