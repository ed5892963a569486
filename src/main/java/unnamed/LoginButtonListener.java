/*
 * Click handler for the login button: a username or password that is empty or only whitespace
 * triggers a long toast, and otherwise both values are passed to LoginFragment.doLogin.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class LoginButtonListener implements View.OnClickListener {
    public final LoginFragment loginFragment;

    public LoginButtonListener(LoginFragment fragment) {
        this.loginFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String username = this.loginFragment.usernameInput.getText().toString();
        String password = this.loginFragment.passwordInput.getText().toString();
        // trim is used only for the check; doLogin receives the values as typed, with any
        // surrounding spaces kept.
        if (username.trim().length() <= 0 || password.trim().length() <= 0) {
            Toast.makeText(this.loginFragment.getActivity(), this.loginFragment.getResources().getString(R.string.kolom_login_kosong), Toast.LENGTH_LONG).show();
        } else {
            LoginFragment.doLogin(this.loginFragment, username, password);
        }
    }
}
