/*
 * Handles the login server's JSON reply for a LoginFragment. When success is 1, four string fields
 * are passed to ServerConfig and saved to private SharedPreferences together with a login flag of
 * 1. One of two portals then opens, depending on whether the fragment's courtType is "PA". Any
 * other success value closes the progress dialog if it is showing, and reports the login-failure
 * string through showLoginError and a long Toast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.melmenex.sippmext.R;

import org.json.JSONObject;

public class LoginResponseHandler implements Listeners.ResponseListener<String> {

    public final LoginFragment loginFragment;

    public LoginResponseHandler(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onResponse(String response) {
        // Malformed JSON or a missing key throws, and the rest of the handler is skipped; the
        // reading failure is shown instead.
        try {
            JSONObject jObj = new JSONObject(response);
            // The flag is stored on the fragment before it is checked, so it stays set even if
            // reading a later key throws.
            loginFragment.successFlag = jObj.getInt("success");

            if (loginFragment.successFlag == 1) {
                // All four keys are read before anything is written, so a missing key leaves both
                // ServerConfig and the preferences untouched.
                String idJabatan = jObj.getString("user_id");
                String jabatan = jObj.getString("jabatan");
                String fullname = jObj.getString("fullname");
                String alamat = jObj.getString("alamat");

                // set config
                ServerConfig.setCourtPortalUrl(idJabatan);
                ServerConfig.setCourtSippSiteUrl(jabatan);
                ServerConfig.setCourtDomain(fullname);
                ServerConfig.setCourtWebsiteUrl(alamat);

                SharedPreferences settings = LoginFragment.getAppContext(loginFragment).getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("id_jabatan", idJabatan);
                editor.putString("jabatan", jabatan);
                editor.putString("fullname", fullname);
                editor.putString("alamat", alamat);
                editor.putInt("login", 1);
                // apply writes asynchronously, so the portal opens without waiting for the disk
                // write to finish.
                editor.apply();

                if(loginFragment.courtType.equals("PA")) {
                    LoginFragment.openCourtPortal(loginFragment);
                } else {
                    LoginFragment.openOtherPortal(loginFragment);
                }
            } else {
                // Error in login. Get the error message
                if (loginFragment.progressDialog.isShowing()) {
                    loginFragment.progressDialog.dismiss();
                }
                LoginFragment.showLoginError(loginFragment, loginFragment.getResources().getString(R.string.gagal_login));

                Toast.makeText(loginFragment.getActivity(), LoginFragment.getLoginErrorMessage(loginFragment), Toast.LENGTH_LONG).show();
            }
        } catch (Exception je) {
            if (loginFragment.progressDialog.isShowing()) {
                loginFragment.progressDialog.dismiss();
            }
            // This path takes its context from LoginFragment.getContext, while the failure branch
            // above uses getActivity for its Toast.
            Context context = LoginFragment.getContext(loginFragment);
            LoginFragment.showLoginError(loginFragment, context.getString(R.string.gagal_parsing));
            Toast.makeText(context, LoginFragment.getLoginErrorMessage(loginFragment), Toast.LENGTH_LONG).show();
        }
    }
}
