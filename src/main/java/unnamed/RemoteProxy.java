/*
 * Client-side proxy over an IBinder. A caller builds a request with obtainParcelWithToken, fills
 * it, then passes it to transactAndCheck, which sends it and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final void transactAndCheck(int code, Parcel requestData) throws RemoteException {
        Parcel responseData = Parcel.obtain();
        try {
            // Flag 0 makes a blocking two-way call that waits for the reply.
            this.binder.transact(code, requestData, responseData, 0);
            // Rethrows any exception the remote side wrote into the reply.
            responseData.readException();
        } finally {
            // The request is recycled here, so callers must not use it after the call.
            requestData.recycle();
            responseData.recycle();
        }
    }

    public final Parcel obtainParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }
}
