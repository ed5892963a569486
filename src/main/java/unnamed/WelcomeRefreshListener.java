package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melmenex.sippmext.R;

/**
 * Listener bertipe {@link SwipeRefreshLayout.OnRefreshListener}. Bertugas mengubah teks pembuka
 * TextView dan menghentikan indikator penyegaran.
 *
 * @see SwipeRefreshLayout#setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener)
 * */
public class WelcomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener  {
    public final LoginFragment fragment;

    public WelcomeRefreshListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Menyusun teks pembuka dengan nama dari {@link ServerConfig#getCourtName()}.
     * */
    @Override
    public void onRefresh() {
        // String concatenation turns a null court name into the text "null".
        String welcome = this.fragment.getString(R.string.login_welcome_3) + " " +
                ServerConfig.getCourtName();

        this.fragment.welcomeText.setText(welcome);
        // Without this call the refresh indicator keeps spinning.
        LoginFragment.getRefreshLayout(this.fragment).setRefreshing(false);
    }
}
