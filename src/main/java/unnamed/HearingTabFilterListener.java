package unnamed;

import com.melmenex.sippmext.R;

/**
 * ConnectionHost's part in the main screen's search: the search text filters the hearings shown;
 * the list's header shows the search hint when the search opens after a resume, and on each later
 * toggle.
 */
public class HearingTabFilterListener implements TabFilterListener {
    public final ConnectionHost host;

    public HearingTabFilterListener(ConnectionHost host) {
        this.host = host;
    }

    @Override
    public void setKey(String key) {
        ConnectionHost.getAdapter(host).getFilter().filter(key);
    }

    @Override
    public void onSearchToggled(boolean searching) {
        // While the resume flag is set, the hint shows when the search opens; once the flag is
        // cleared, it shows only when the search closes.
        if (ConnectionHost.isResumeFlag(host) == searching) {
            ConnectionHost.getTopInfoText(host).setText(host.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            ConnectionHost.setResumeFlag(host, false);
        }
    }
}
