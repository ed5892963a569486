package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The first page of the delegation list, of this year or of a picked or searched year: a new list
 * of its delegations and a header naming the year. An empty answer leaves the list as it was, with
 * a header on the first load and a message otherwise.
 */
public class DelegationItemsListener implements Listeners.ResponseListener<JSONArray> {
    public final DelegationFragment fragment;
    public final String source;
    public final String year;

    public DelegationItemsListener(DelegationFragment fragment, String source, String year) {
        this.fragment = fragment;
        this.source = source;
        this.year = year;
    }

    @Override
    public void onResponse(JSONArray response) {
        // An empty year means the fragment's current year.
        String shownYear = year.isEmpty() ? String.valueOf(fragment.currentYear) : year;
        try {
            if (response.length() > 0) {
                // A fresh list is started before parsing, so rows of an earlier year or search do
                // not mix in.
                DelegationFragment.setItems(fragment, new ArrayList<>());
                for (int i = 0; i < response.length(); i++) {
                    DelegationFragment.addDelegationItem(fragment, response.getJSONObject(i));
                }
                // A new adapter starts with an empty search and loading set.
                DelegationFragment.setAdapter(fragment, new DelegationAdapter(DelegationFragment.getContext3(fragment), DelegationFragment.getPageSize(fragment)));
                DelegationFragment.getRecyclerView(fragment).setAdapter(DelegationFragment.getAdapter(fragment));
                DelegationFragment.getAdapter(fragment).addItems(DelegationFragment.getItems(fragment));
                // The offset moves by one page, e.g. offset 0 with a page size of 10 becomes 10.
                DelegationFragment.setOffset(fragment, DelegationFragment.getOffset(fragment) + DelegationFragment.getPageSize(fragment));
                DelegationFragment.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_20, shownYear));
            } else if (source.equals("FirstLoad")) {
                DelegationFragment.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_20_e, shownYear));
            } else {
                Toast.makeText(DelegationFragment.getContext3(fragment), fragment.getString(R.string.pesan_delegasi, shownYear), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) {
        }
        // The spinner stops on every path, parse errors included.
        DelegationFragment.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
