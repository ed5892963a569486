/*
 * Immutable record of a package name, a version name, a debuggable flag and a flags int, all
 * public final fields set once by the constructor.
 */
package unnamed;

/**
 * Connection info
 */
public final class ConnectionInfo {

    public final String packageName;
    public final String versionName;
    public final boolean debuggable;
    public final int flags;

    public ConnectionInfo(
            String packageName, String versionName, boolean signature, int flags) {
        this.packageName = packageName;
        this.versionName = versionName;
        // Debuggable takes the value passed in as signature.
        this.debuggable = signature;
        // The flags argument is stored as given.
        this.flags = flags;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final int getFlags() {
        return flags;
    }

}
