package unnamed;

import android.view.View;

import org.json.JSONObject;

/**
 * The hearing count of ConnectionHost, {"total": n}: the load limit of its paging and the badge of
 * its tab, shown for a count above 0.
 */
public class HearingTotalListener implements Listeners.ResponseListener<String> {

    public final ConnectionHost host;

    public HearingTotalListener(ConnectionHost host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The total is stored before any view is touched, so paging gets its limit even
            // without the badge views.
            ConnectionHost.setLoadLimit(host, new JSONObject(response).getInt("total"));
            if (ConnectionHost.getLoadLimit(host) > 0) {
                // A null view is skipped; a total of 0 leaves the badge as it was and never hides
                // it.
                if (ConnectionHost.getBadgeText(host) != null) {
                    ConnectionHost.getBadgeText(host).setText(String.valueOf(ConnectionHost.getLoadLimit(host)));
                }
                if (ConnectionHost.getBadgeContainer(host) != null) {
                    ConnectionHost.getBadgeContainer(host).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
