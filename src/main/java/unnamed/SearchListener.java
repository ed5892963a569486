/*
 * Links tab search events to an ItemNetworkHost through its static accessors: setKey filters the
 * rows already in the host adapter, and closing a search resets the info text.
 */
package unnamed;

import com.melmenex.sippmext.R;

/** Listens for [ItemNetworkHost] search interaction. */
public class SearchListener implements TabFilterListener {
    public final ItemNetworkHost host;

    public SearchListener(ItemNetworkHost host) {
        this.host = host;
    }

    @Override
    public void setKey(String key) {
        ItemNetworkHost.getAdapter(host).getFilter().filter(key);
    }

    @Override
    public void onSearchToggled(boolean searched) {
        // Resets only when the event matches the host's stored searched flag, then clears that
        // flag.
        if (ItemNetworkHost.isSearched(host) == searched) {
            ItemNetworkHost.getInfoText(host).setText(host.getString(R.string.top_info_tab_layout_3_cari_detail_3));
            ItemNetworkHost.setSearched(host, false);
        }
    }
}
