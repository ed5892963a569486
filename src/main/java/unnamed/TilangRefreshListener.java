package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Listener ini dipicu saat pengguna melakukan penyegaran.
 *
 * @see SwipeRefreshLayout
 * @see SwipeRefreshLayout.OnRefreshListener
 * @see SwipeRefreshLayout.OnRefreshListener#onRefresh()
 * */
public class TilangRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TilangListFragment fragment;

    public TilangRefreshListener(TilangListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Melakukan pemuatan ulang. {@link TilangListFragment#reload(String, String)}
     *
     * @see TilangListFragment#reload(String, String)
     * */
    @Override
    public void onRefresh() {
        this.fragment.reload("Refresh", "");
    }
}
