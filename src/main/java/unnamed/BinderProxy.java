/*
 * Wraps a remote IBinder for hand-written IPC calls: newParcel builds a request parcel headed by
 * the interface descriptor, and transactRemote sends it and returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Sends data synchronously with flags 0 and recycles data in every case, so callers must not
     * reuse it. The caller owns the returned reply and must recycle it. On a RuntimeException,
     * such as one that readException rethrows from the remote side, the reply is recycled before
     * the exception propagates.
     */
    public final Parcel transactRemote(int code, Parcel data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            this.remote.transact(code, data, _data, 0);
            _data.readException();
            return _data;
        } catch (RuntimeException e) {
            _data.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
