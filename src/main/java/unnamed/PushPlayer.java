/*
 * Push player that takes its ids from Logger. registerDevice returns early unless an app id or a
 * push token exists, then starts session 0 only when Logger has a user id; refresh simply reruns
 * it. addDeviceInfo adds device fields to the outgoing JSON, and the identifier callbacks notify
 * Logger only when the result contains an "identifier" key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class PushPlayer extends PushPlayerBase {
    @Override public void registerDevice() {
        // Registration goes ahead when either value is non-null.
        if (getId() == null && getPushToken() == null)
            return; // nothing to register with yet

        String userId = Logger.getUserId();

        if (userId != null)
            getSession(Integer.valueOf(0)).start();
    }

    @Override public void setUserId(String userId) { Logger.setPlayerId(userId); }

    @Override
    public NotificationSession createNotificationSession(String content, boolean show) {
        return new DefaultNotificationSession(content, show);
    }

    @Override
    public String getId() { return Logger.getAppId(); }

    public void refresh() { registerDevice(); }

    @Override
    public void addDeviceInfo(JSONObject device) {
        try {
            device.put("device_type", 11);
            // putOpt leaves the key out entirely when the user id is null.
            device.putOpt("device_player_id", Logger.getUserId());
        }
        catch (JSONException ex) { ex.printStackTrace(); }
    }

    @Override public void onIdentifierSet(JSONObject result) {
        if (result.has("identifier"))
            Logger.notifyIdentifierSet();
    }

    @Override public void onIdentifierRemoved(JSONObject result) {
        if (result.has("identifier"))
            Logger.notifyIdentifierRemoved();
    }


}
