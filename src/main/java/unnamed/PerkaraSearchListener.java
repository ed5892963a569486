package unnamed;

import com.melmenex.sippmext.R;

public class PerkaraSearchListener implements TabFilterListener {

    public final NetworkPresenter presenter;

    public PerkaraSearchListener(NetworkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSearchToggled(boolean isLoading) {
        // Only acts when the presenter's loading flag equals the reported state; it then shows the
        // info text and clears the flag.
        if (NetworkPresenter.isLoading(presenter) == isLoading) {
            NetworkPresenter.getInfoText(presenter).setText(presenter.getString(R.string.top_info_tab_layout_3_cari_detail_2));
            NetworkPresenter.setLoading(presenter, false);
        }
    }

    @Override
    public void setKey(String key) {
        // An empty or null key is passed straight to the adapter's filter.
        NetworkPresenter.getAdapter(presenter).getFilter().filter(key);
    }
}
