/*
 * Response listener for ConnectionHost's next page of hearings. It clears the loading flag, then,
 * for a page that is not empty, fills a new item list through addItemFromJson, appends it to the
 * adapter and moves the offset on by one page size. An empty page changes only the loading flag.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The next page of ConnectionHost's hearings: appends the rows to the list shown and moves the
 * offset on by one page.
 */
public class HearingNextListener implements Listeners.ResponseListener<JSONArray> {

    public final ConnectionHost host;

    public HearingNextListener(ConnectionHost host) {
        this.host = host;
    }

    @Override
    public void onResponse(JSONArray response) {
        ConnectionHost.setLoading(host, false);
        try {
            if (response.length() > 0) {
                ConnectionHost.setItems(host, new ArrayList<>());
                for (int i = 0; i < response.length(); i++) {
                    ConnectionHost.addItemFromJson(host, response.getJSONObject(i));
                }
                ConnectionHost.getAdapter(host).addItems(ConnectionHost.getItems(host));
                // Moves on by pageSize whatever the row count, so offset 10 with a 4-row page
                // becomes 20.
                ConnectionHost.setOffset(host, ConnectionHost.getOffset(host) + ConnectionHost.getPageSize(host));
            }
        } catch (JSONException ignored) {
        }
    }
}
