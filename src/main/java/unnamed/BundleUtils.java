package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class BundleUtils {

    /** The bundle's values by key; a null bundle gives an empty map. */
    public static Map<String, Object> toMap(Bundle bundle) {
        // A new map is made on each call, so changes to it do not reach the bundle.
        Map<String, Object> map = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
        }
        return map;
    }
}
