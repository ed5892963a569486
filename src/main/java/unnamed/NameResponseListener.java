/*
 * Reads the "nama" field of a JSON response, passes it through FormatUtils.capitalizeFirst and
 * stores it with ServerConfig.setCourtSippHost; any parse failure is swallowed and stores nothing.
 */
package unnamed;

import com.melmenex.sippmext.login.LoginActivity;

import org.json.JSONObject;

public class NameResponseListener implements Listeners.ResponseListener<String> {
    public final LoginActivity host;

    public NameResponseListener(LoginActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response) {
        try {
            String name = FormatUtils.capitalizeFirst((new JSONObject(response)).getString("nama"));
            ServerConfig.setCourtSippHost(name);
        } catch(Exception ex){

        }
    }
}
