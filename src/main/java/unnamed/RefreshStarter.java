package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melmenex.sippmext.cerai.detail.AktaCeraiDetailActivity;

/**
 * Listener ini dipicu saat pengguna melakukan gerakan refresh tampilan (tipe gerakan {@code pull-to-refresh}).
 *
 * @see AktaCeraiDetailActivity#reloadData(AktaCeraiDetailActivity, boolean)
 * */
public class RefreshStarter implements SwipeRefreshLayout.OnRefreshListener {
    public final AktaCeraiDetailActivity activity;

    public RefreshStarter(AktaCeraiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        AktaCeraiDetailActivity.reloadData(this.activity, true);
    }
}
