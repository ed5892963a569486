/*
 * Pairs a OneSignal subscription state before and after a change and renders it as JSON with
 * "from" and "to" keys; toString returns the same JSON text.
 */
package unnamed;

import com.onesignal.OSSubscriptionState;

import org.json.JSONObject;

public class SubscriptionChange {
    public OSSubscriptionState fromState;
    public OSSubscriptionState toState;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // Any Throwable, including one from a null state, is printed and swallowed, so the object
        // is returned with whatever keys were already added.
        try {
            json.put("from", fromState.toJSONObject());
            json.put("to", toState.toJSONObject());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
