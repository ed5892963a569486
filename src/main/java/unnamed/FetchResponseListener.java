/*
 * Handles a JSON array page for the list held by ConnectionHost. A non-empty page replaces the
 * host's items, builds a fresh ListAdapter2 on the RecyclerView, updates the next and refresh ids
 * by mode, sets the top label to the refresh id's date and advances the offset by one page. An
 * empty page builds a message from the start id and shows it as a toast unless the mode is
 * "FirstLoad". A JSONException is swallowed, and the swipe-refresh indicator is stopped afterwards
 * either way.
 */
package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final ConnectionHost host;
    public final String mode;


    public FetchResponseListener(ConnectionHost host, String mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
        if (response.length() > 0) { /*ada data*/


            // Replaces the host's list with an empty one before this response's objects are
            // handled.
            host.setItems(new ArrayList<>());
            for (int i = 0; i < response.length(); i++) {
                JSONObject object = response.getJSONObject(i);
                host.addItemFromJson(object);
            }

            // Adds the divider only while the refresh flag is set; the flag is then cleared, so
            // later responses add none until it is set again.
            if(host.isRefreshFlag()) {
               host.getRecyclerView().addItemDecoration(new DividerDecoration(host.getContext(),1, 80));
            }
            host.setRefreshFlag(false);
            // A new adapter is created on every non-empty page and attached before addItems, so
            // the items go to the adapter the RecyclerView shows.
            host.setAdapter(new ListAdapter2(host.getContext(), host.getPageSize()));
            host.getRecyclerView().setAdapter(host.getAdapter());

                host.getAdapter().addItems(host.getItems());

            // "Refresh" copies the next id into the refresh id when it is not empty; any other
            // mode resets both ids to the start id.
            if(mode.equals("Refresh")) {
                if(!host.getNextId().isEmpty())
                    host.setRefreshId(host.getNextId());
            } else {
                host.setNextId(host.getStartId());
                host.setRefreshId(host.getStartId());
            }

            String topLabelString;
            // Court code "PN" picks one label string; any other code picks the other. Both end
            // with the formatted refresh id.
            if (host.getCourtCode().equals("PN")) {topLabelString =
                    host.getContext().getString(R.string.top_info_tab_layout_2_tgl) + " " +
                            FormatUtils.formatDate(host.getRefreshId());
            } else {topLabelString =
                    host.getContext().getString(R.string.top_info_tab_layout_2a_tgl) +" "
                            + FormatUtils.formatDate(host.getRefreshId());
            }
            host.getTopInfoText().setText(topLabelString);
            // E.g. offset 0 with page size 10 becomes 10 after this page.
            host.setOffset(host.getOffset() + host.getPageSize());
        } else {
                String message;
                if (host.getCourtCode().equals("PN")) {
                    message = host.getContext().getResources().getString(R.string.pesan_sidang_perdata) +
                            " " + FormatUtils.formatDate(host.getStartId());
                } else {
                    message = host.getContext().getResources().getString(R.string.pesan_sidang_permohonan) +
                            " " + FormatUtils.formatDate(host.getStartId());
                }
                host.getSwipeRefresh().setRefreshing(false);
            // An empty first load stays silent; other modes show the message.
            if(!mode.equals("FirstLoad")) {
                Toast.makeText(host.getContext(), message, Toast.LENGTH_LONG).show();
            }

        }} catch (JSONException e) {
        }
        // Runs after both branches and after a swallowed JSONException, so the indicator also
        // stops when parsing fails.
        host.getSwipeRefresh().setRefreshing(false);
    }


}
