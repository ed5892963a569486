package unnamed;

import android.content.res.Configuration;

/**
 * Told by AbstractActionBarView when the configuration changes.
 */
public interface ConfigurationListener {
    /**
     * newConfig is the configuration now in effect.
     */
    void onConfigurationChanged(Configuration newConfig);
}
