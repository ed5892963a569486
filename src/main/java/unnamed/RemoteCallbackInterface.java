/*
 * Binder interface with a single call that passes GmsCallbacks and a GetServiceRequest to the
 * remote side.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface RemoteCallbackInterface extends IInterface {

    void callRemote(GmsCallbacks gmsCallbacks, GetServiceRequest clientCallback);
}
