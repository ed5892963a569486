/*
 * Tracks whether notifications are enabled, starting from the saved preference or the current
 * system permission. setEnabled fires changeEvent only when the value flips, persist saves it
 * under the key the constructor reads, and toString gives {"enabled":...}.
 */
package unnamed;

import org.json.JSONObject;

public class PushSubscriptionState implements Cloneable {
    public boolean enabled;

    public void refreshFromPermission() {
        boolean newStatus = NotificationPermissions.areNotificationsEnabled(Logger.appContext);
        setEnabled(newStatus);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean newEnabled) {
        // Comparing before assigning means that setting true twice notifies listeners once.
        boolean changed = enabled != newEnabled;
        enabled = newEnabled;

        if (changed)
            changeEvent.notifyChange(this);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("enabled", enabled);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return json;
    }


    public void persist() {
        PreferenceStore.saveBool(PreferenceStore.mainPrefs, "ONESIGNAL_ACCEPTED_NOTIFICATION_LAST", enabled);
    }

    /**
     * Field initializers run before this body, so changeEvent exists when refreshFromPermission
     * calls setEnabled; going from the default false to a granted permission fires a change during
     * construction.
     */
    public PushSubscriptionState(boolean restoreFromCache) {
        if (restoreFromCache)
            enabled = PreferenceStore.getBool(PreferenceStore.mainPrefs, "ONESIGNAL_ACCEPTED_NOTIFICATION_LAST", false);
        else
            refreshFromPermission();
    }


    @Override
    public String toString() {
        return toJson().toString();
    }


    @Override
    public Object clone() {
        Object clone = null;
        try {
            // The field copy is shallow, so the clone shares this changeEvent; on failure null is
            // returned.
            clone = super.clone();

        } catch (Throwable t) {
        }
        return clone;
    }


    public StateObservable<Object, PushSubscriptionState> changeEvent = new StateObservable<>("changed", false);
}
