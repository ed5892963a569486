/*
 * Adapts an Android Bundle to the ValueStore interface, forwarding each read and write to the
 * wrapped bundle, which setParcelable can swap out entirely.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public class BundleWrapper implements ValueStore<Bundle> {
    /**
     * getBundle returns this same instance, so later puts through the wrapper show up in a bundle
     * a caller already holds, until setParcelable replaces it.
     */
    public Bundle bundle;

    public BundleWrapper() {
        this.bundle = new Bundle();
    }

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Throws ClassCastException if the parcelable is not a Bundle.
     */
    @Override public void setParcelable(Parcelable parcelable) { bundle = (Bundle) parcelable; }
    /**
     * The Long is unboxed, so a null val throws NullPointerException.
     */
    @Override public void putLong(String key, Long val) { bundle.putLong(key, val); }
    @Override public boolean containsKey(String key) { return bundle.containsKey(key); }
    @Override public boolean getBoolean(String key, boolean defaultValue) { return bundle.getBoolean(key, defaultValue); }
    @Override public Bundle getBundle() { return bundle; }
    /**
     * For a missing key Bundle returns 0, so this yields 0 rather than null; getLong behaves the
     * same and returns 0L.
     */
    @Override public Integer getInt(String key) { return bundle.getInt(key); }
    @Override public Long getLong(String key) { return bundle.getLong(key); }
    @Override public String getString(String key) { return bundle.getString(key); }
    @Override public void putString(String key, String val) { bundle.putString(key, val); }
}
