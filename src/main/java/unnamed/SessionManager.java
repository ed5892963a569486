/*
 * Constructing this resets the session. It opens private shared preferences, sets "login" and
 * "akta_cerai" to 0, replaces the shared static lists with empty ones and sets each search field
 * to "N". It then records "Status" as "Logout" and removes the "Id", "Name" and "Employment"
 * entries.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class SessionManager {
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences("mySettingsSIPPMExt", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt("login", 0);
        editor.putInt("akta_cerai", 0);
        // apply writes in the background; the editor stays in a field for later edits.
        editor.apply();
        SessionFlags.cases = new ArrayList<>();
        SessionFlags.items = new ArrayList<>();
        SessionFlags.schedules = new ArrayList<>();
        SessionFlags.parties = new ArrayList<>();
        SessionFlags.searchCaseNumber = "N";
        SessionFlags.searchCaseType = "N";
        SessionFlags.searchCourtName = "N";
        SessionFlags.searchPlaintiff = "N";
        Logger.put("Status", "Logout");
        Logger.remove("Id");
        Logger.remove("Name");
        Logger.remove("Employment");
    }
}
