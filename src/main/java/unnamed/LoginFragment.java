package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melmenex.sippmext.R;

/**
 * The login form of the guest screen. A successful login stores the user in the preferences,
 * asks the server whether the user has divorce certificates (pref akta_cerai) and restarts the
 * app at the splash screen, which then opens the logged-in main screen.
 */
public class LoginFragment extends BaseFragment {
    public EditText usernameInput, passwordInput;
    public TextView welcomeText;
    public SwipeRefreshLayout refreshLayout;
    public ProgressDialog progressDialog;
    public ConnectivityManager connectivityManager;
    public Context hostContext;
    public int successFlag;
    public String courtType = "";
    public String loginErrorMessage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_form, container, false);
        usernameInput = view.findViewById(R.id.login_username);
        passwordInput = view.findViewById(R.id.login_password);
        welcomeText = view.findViewById(R.id.login_welcome);
        refreshLayout = view.findViewById(R.id.login_swipe);
        view.findViewById(R.id.login_button).setOnClickListener(new LoginButtonListener(this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        connectivityManager = (ConnectivityManager) hostContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        String courtName = hostContext.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE).getString("pengadilan", "");
        courtType = courtName.length() >= 2 ? courtName.substring(0, 2) : courtName;
        progressDialog = new ProgressDialog(hostContext);
        progressDialog.setMessage(getString(R.string.mohon_tunggu));
        WelcomeRefreshListener welcome = new WelcomeRefreshListener(this);
        refreshLayout.setOnRefreshListener(welcome);
        welcome.onRefresh();
    }

    public final void login(String username, String password) {
        progressDialog.show();
        String url = ServerConfig.getApiUrl() + "login/" + Uri.encode(username) + "/" + Uri.encode(password);
        Request<String> request = new HighPriorityRequest(this, url, new LoginResponseHandler(this), new DialogErrorListener(this));
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));
        // A login is kept in no cache, so it is always sent to the server and its address, which
        // holds the password, is stored nowhere.
        request.shouldCache = false;
        RequestManager.getInstance(hostContext).addToRequestQueue(request, ServerConfig.getCourtId() + "Login");
    }

    /**
     * Asks the given server how many divorce certificates the user has; the answer sets pref
     * akta_cerai and restarts the app.
     */
    public final void loadAktaCeraiSetting(String serverUrl) {
        String category = ServerConfig.getCourtSippSiteUrl().equals("pengacara") ? "akta_cerai_pengacara/" : "akta_cerai_pihak/";
        String url = serverUrl + "akta_cerai/" + category + ServerConfig.getCourtPortalUrl() + "/1/0/10";
        Request<String> request = new HighPriorityRequest(this, url, new SettingsResponseListener(this), new CaseErrorHandler(this));
        request.setRetryPolicy(new RetryPolicy(10000, 10, 1.0F));
        RequestManager.getInstance(hostContext).addToRequestQueue(request, ServerConfig.getCourtId() + "Setting", url);
    }

    public static void doLogin(LoginFragment fragment, String username, String password) {
        fragment.login(username, password);
    }

    /**
     * After the login of a "PA" court's user: the setting is asked of the court's own server.
     * (Nothing in the code says more of the two portals; this reading is inferred from the names.)
     */
    public static void openCourtPortal(LoginFragment fragment) {
        fragment.loadAktaCeraiSetting(ServerConfig.getApiUrl());
    }

    /**
     * After the login at any other court: the setting is asked of the central server, which also
     * serves the divorce-certificate list (DivorceListFragment).
     */
    public static void openOtherPortal(LoginFragment fragment) {
        fragment.loadAktaCeraiSetting(ServerConfig.getBaseUrl());
    }

    public static void showLoginError(LoginFragment fragment, String message) {
        fragment.loginErrorMessage = message;
    }

    public static String getLoginErrorMessage(LoginFragment fragment) {
        return fragment.loginErrorMessage;
    }

    public static Context getAppContext(LoginFragment fragment) {
        return fragment.hostContext.getApplicationContext();
    }

    public static Context getHostContext(LoginFragment fragment) {
        return fragment.hostContext;
    }

    public static Context getContext(LoginFragment fragment) {
        return fragment.hostContext;
    }

    public static ConnectivityManager getConnectivityManager(LoginFragment fragment) {
        return fragment.connectivityManager;
    }

    public static SwipeRefreshLayout getRefreshLayout(LoginFragment fragment) {
        return fragment.refreshLayout;
    }
}
