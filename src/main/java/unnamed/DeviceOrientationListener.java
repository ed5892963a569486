package unnamed;

import android.os.IInterface;

/**
 * The IDeviceOrientationListener binder interface.
 */
public interface DeviceOrientationListener extends IInterface {
}
