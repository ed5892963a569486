package unnamed;

import android.os.IInterface;

/**
 * Binder interface with a single remote call that takes both callback objects.
 */
public interface RemoteCallbackInterface extends IInterface {

    void callRemote(GmsCallbacks gmsCallbacks, ClientCallback clientCallback);
}
