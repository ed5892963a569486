/*
 * Handles a successful tag sync reply by replacing the current tag state with the server's and
 * merging it into the pending state. Both states persist inside the owner's syncLock. A reply
 * without "tags" changes nothing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class TagSyncCallback extends RestClient.ResponseHandler {
    public final StateSynchronizer owner;

    public TagSyncCallback(StateSynchronizer synchronizer) {
        super();
        owner = synchronizer;
    }

    @Override
    public void onSuccess(String response) {
        // Set before parsing, so even an unparseable reply counts as received.
        StateSynchronizer.setResponseReceived(true);
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.has("tags")) {
                synchronized (owner.syncLock) {
                    // The local diff has to be taken before the next line overwrites the current
                    // tags, since it compares against the old current ones.
                    JSONObject localTags = owner.diffJson(owner.currentState.syncValues.optJSONObject("tags"), owner.getPendingState().syncValues.optJSONObject("tags"), null, null);
                    owner.currentState.syncValues.put("tags", responseJson.optJSONObject("tags"));
                    owner.currentState.persist();
                    owner.getPendingState().mergeTags(responseJson, localTags);
                    owner.getPendingState().persist();
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is printed and dropped; the states changed only if the exception came
            // after the lock section began.
            e.printStackTrace();
        }
    }
}
