package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the push-notification service's (OneSignal's) subscription state of this device,
 * which unnamed.SubscriptionChange reads. The stand-in subscribes the device to nothing, so the
 * state holds no values: its JSON is empty.
 */
public class OSSubscriptionState {

    public JSONObject toJSONObject() {
        return new JSONObject();
    }
}
