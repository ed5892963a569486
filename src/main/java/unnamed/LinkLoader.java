/*
 * Requests the link list from the server as a JSONArray, with ListResponseListener handling the
 * reply and EmptyErrorListener the failure. loadLinksIfEmpty skips the request when
 * SharedItemList.items already holds entries. The static accessors read and replace linkList from
 * outside.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

public class LinkLoader {

    public List<LinkItem> linkList;

    public Context hostContext;

    public String TAG = "Link";

    public LinkLoader(Context context) {
        this.hostContext = context;
    }

    public static List getLinkList(LinkLoader loader) {
        return loader.linkList;
    }

    public static List setLinkList(LinkLoader loader, List list) {
        loader.linkList = list;
        return list;
    }

    public void loadLinksIfEmpty() {

        if ( SharedItemList.items.size() == 0 ) {
            fetchLinks();
        }
    }

    public final void fetchLinks() {

        // The cache key is the court id followed by TAG and "Link", so each court caches its own
        // list.
        String cacheKey = ServerConfig.getCourtId() + TAG + "Link";
        String url = ServerConfig.getBaseUrl() + "setup_pn_batusangkar/link";

        Request<JSONArray> stringRequest = new NormalPriorityRequest8(this, url, new ListResponseListener(this), new EmptyErrorListener(this));
        stringRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
        RequestManager.getInstance(hostContext).addToRequestQueue(stringRequest, cacheKey);
    }
}
