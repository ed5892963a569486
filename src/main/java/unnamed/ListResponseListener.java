/*
 * Turns a JSON array response into a fresh list of LinkItem entries on the LinkLoader and
 * publishes that list to SharedItemList.items. Each element needs string keys "index" and "link".
 * An element lacking either key is skipped without stopping the loop.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListResponseListener implements Listeners.ResponseListener<JSONArray> {
    public final LinkLoader loaderTwo;

    public ListResponseListener(LinkLoader fragmentTwo) {

        this.loaderTwo = fragmentTwo;
    }

    @Override
    public void onResponse(JSONArray json) {

        JSONObject obj;

        try {
            LinkLoader.setLinkList(loaderTwo,new ArrayList<LinkItem>());

            LinkLoader.getLinkList(loaderTwo).clear();

            for (int i = 0; i < json.length(); i++) {

                obj = json.getJSONObject(i);

                try {

                    LinkItem item = new LinkItem(obj.getString("index"),
                            obj.getString("link"));

                    LinkLoader.getLinkList(loaderTwo).add(item);
                } catch (Exception e) {

                }
            }

            // This line is reached only after every element has been tried. A JSONException from
            // getJSONObject ends parsing early and leaves SharedItemList unchanged.
            SharedItemList.items = LinkLoader.getLinkList(loaderTwo);
        } catch (JSONException e) {

        }
    }
}
