package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The first page of the user's own cases: a new adapter with its rows, the offset one page on.
 * Without rows the header says so, and a load other than the first also tells it in a toast.
 */
public class FirstItemsListener implements Listeners.ResponseListener<JSONArray> {
    public final CaseListFragment2 fragment;
    public final String status;

    public FirstItemsListener(CaseListFragment2 fragment, String status) {
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            if (response.length() > 0) {
                // parseCase collects this page's rows into the fresh list, which a new adapter
                // receives below.
                CaseListFragment2.setItems(fragment, new ArrayList());
                for (int i = 0; i < response.length(); i++) {
                    CaseListFragment2.parseCase(fragment, response.getJSONObject(i));
                }
                // The divider is added on the first filled page only.
                if (CaseListFragment2.getCanLoadMore(fragment)) {
                    CaseListFragment2.getRecyclerView(fragment).addItemDecoration(new DividerDecoration(CaseListFragment2.getHostContext(fragment), 1, 80));
                }
                // Cleared after the first filled page, so later pages skip the divider and it is
                // never added twice.
                CaseListFragment2.setCanLoadMore(fragment, false);
                // A new adapter replaces whatever the list showed, so each filled page starts the
                // list over instead of appending to it.
                CaseListFragment2.setAdapter(fragment, new EventListAdapter(CaseListFragment2.getHostContext(fragment), CaseListFragment2.getPageSize(fragment)));
                CaseListFragment2.getRecyclerView(fragment).setAdapter(CaseListFragment2.getAdapter(fragment));
                CaseListFragment2.getAdapter(fragment).addAll(CaseListFragment2.getItems(fragment));
                // Moves on by the page size whatever the row count, for example from 0 to 20 with
                // a page size of 20.
                CaseListFragment2.setOffset(fragment, CaseListFragment2.getOffset(fragment) + CaseListFragment2.getPageSize(fragment));
            } else {
                CaseListFragment2.getTopInfoText(fragment).setText(fragment.getString(R.string.top_info_tab_layout_5_null));
                // Only loads other than "FirstLoad" get the toast; the first load shows the empty
                // header alone.
                if (!status.equals("FirstLoad")) {
                    Toast.makeText(CaseListFragment2.getHostContext(fragment), fragment.getString(R.string.pesan_perkaraku), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException ignored) {
        }
        // Stops the indicator for rows, no rows and a malformed page alike.
        CaseListFragment2.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
