/*
 * Handles a JSONArray page of cases for SidangReloader. A non-empty array rebuilds the reloader's
 * item list, passing each object with a row number starting at 1. It then puts the items into a
 * fresh NotificationListAdapter set on the recycler view and moves the offset forward by one page.
 * An empty array stops the refresh spinner and, unless the load came from "FirstLoad", toasts
 * pesan_perkaraku.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.perkara.view.SidangReloader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerkaraListResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final SidangReloader reloader;

    public final String loadSource;

    public PerkaraListResponseListener(SidangReloader reloader, String loadSource) {
        this.reloader = reloader;
        this.loadSource = loadSource;
    }

    @Override
    public void onResponse(JSONArray response) {

        try {

            if (response.length() > 0) {

                // The list is replaced, not appended to, so each response shows only its own rows
                // in the new adapter.
                SidangReloader.setItems(reloader, new ArrayList<>());

                for (int index = 0; index < response.length(); index++) {

                    reloader.rowNumber = index + 1;

                    JSONObject obj = response.getJSONObject(index);
                    SidangReloader.addItem(reloader, obj, reloader.rowNumber);
                }

                SidangReloader.setAdapter(reloader, new NotificationListAdapter( SidangReloader.getPageSize(reloader) ) );
                SidangReloader.getRecyclerView(reloader).setAdapter( SidangReloader.getAdapter(reloader) );
                SidangReloader.getAdapter(reloader).addItems( SidangReloader.getItems(reloader) );

                // For example, offset 0 with page size 10 becomes 10.
                SidangReloader.setOffset(reloader, SidangReloader.getOffset(reloader) + SidangReloader.getPageSize(reloader) );

            } else {

                String mess = reloader.getString(R.string.pesan_perkaraku);
                SidangReloader.getSwipeRefresh(reloader).setRefreshing(false);

                if ( !loadSource.equals( "FirstLoad" ) ) {
                    Toast.makeText(reloader.getApplicationContext(), mess, Toast.LENGTH_LONG).show();
                }
            }

        } catch (JSONException e) { }

        // Runs after either branch and after a caught JSONException, so the spinner stops in those
        // cases too.
        SidangReloader.getSwipeRefresh(reloader).setRefreshing( false );
    }
}
