/*
 * Contract for logging analytics events, tagged by category and selection, carrying either a
 * Bundle of parameters or a single value.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(String categoryTag, String selectedTag, Bundle bundle);

    void logEventValue(String categoryTag, String selectedTag, Object value);
}
