package unnamed;

import android.os.Parcelable;

/**
 * Stand-in for the push-notification service's (OneSignal's) interface over a bundle of values,
 * which BundleWrapper implements over an Android Bundle.
 */
public interface ValueStore<T> {
    void setParcelable(Parcelable parcelable);

    void putLong(String key, Long val);

    boolean containsKey(String key);

    boolean getBoolean(String key, boolean defaultValue);

    T getBundle();

    Integer getInt(String key);

    Long getLong(String key);

    String getString(String key);

    void putString(String key, String val);
}
