package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import com.melmenex.sippmext.SplashActivity;

public class VersionCheckCallback implements Listeners.ResponseListener<String> {
    public final SplashActivity activity;

    public VersionCheckCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jo = new JSONObject(response);
            int versionCode = jo.getInt("versi_code");
            // version code of the installed build
            int current = 22;

            // Redirects to the update screen only when the server's versi_code is above 22. Equal
            // or lower proceeds. A JSON error also proceeds.
            if (current < versionCode) {
                activity.showUpdateMessageAndOpenStore();
            } else {
                activity.startNextActivity();
            }

        } catch (JSONException ignored) {
            activity.startNextActivity();
        }
    }
}
