/*
 * Parses a profile JSON string, capitalises its nama field with FormatUtils.capitalizeWords,
 * stores the result through ServerConfig.setCourtSippHost and shows the stored value in the host
 * activity. Malformed JSON or a missing field is silently ignored.
 */
package unnamed;

import org.json.JSONObject;

import com.melmenex.sippmext.main.HostActivity;

public class ProfileNameCallback implements Listeners.ResponseListener<String> {
    public final HostActivity activity;

    public ProfileNameCallback(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject profile = new JSONObject(response);
            String fullName = profile.getString("nama");
            ServerConfig.setCourtSippHost(FormatUtils.capitalizeWords(fullName));
            activity.showUserName(ServerConfig.getCourtSippHost());
        } catch (Exception ignored) {
        }
    }
}
