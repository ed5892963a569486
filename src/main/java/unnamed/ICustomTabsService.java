/*
 * Binder interface for a custom tabs service, split in the usual AIDL way. Callers get an instance
 * from Stub.asInterface, which returns the in-process implementation when one exists and otherwise
 * wraps the binder in Proxy. Each Proxy method writes the interface token and its arguments into a
 * pooled request Parcel, calls transact with its own code, rethrows any exception the remote side
 * wrote, and reads one int as a boolean. Both parcels are recycled in a finally block, so they
 * return to the pool even when transact or readException throws.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

public interface ICustomTabsService extends IInterface
{
    boolean warmUp(long flags)
            throws RemoteException;

    boolean newSession(ICustomTabsCallback callback)
            throws RemoteException;

    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles)
            throws RemoteException;

    /**
     * Abstract, so concrete subclasses supply the three service methods; this class itself adds
     * only the asInterface lookup.
     */
    public static abstract class Stub extends Binder implements ICustomTabsService
    {

        public static ICustomTabsService asInterface(IBinder binder)
        {
            // A null binder gives null, not a Proxy, so callers must check the result.
            if (binder == null)
            {
                return null;
            }

            // queryLocalInterface finds an object only when the binder lives in this process and
            // was attached under this same descriptor, which must equal the token Proxy writes.
            IInterface iinterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");

            if (iinterface != null && (iinterface instanceof ICustomTabsService))
            {
                return (ICustomTabsService) iinterface;
            }
            else
            {
                // Cross-process binder: every call will go through Proxy and transact.
                return new Proxy(binder);
            }
        }

        /**
         * Client side of the interface: each method serializes its arguments and sends them over
         * remoteBinder.
         */
        private static class Proxy implements ICustomTabsService
        {

            @Override
            public IBinder asBinder()
            {
                return remoteBinder;
            }

            /**
             * Sends flags under transaction code 2; any nonzero reply int means true, and zero
             * means false.
             */
            @Override
            public boolean warmUp(long flags)
                    throws RemoteException
            {
                Parcel parcel;
                Parcel parcel1;
                boolean flag;
                parcel = Parcel.obtain();
                parcel1 = Parcel.obtain();
                flag = false;
                try
                {
                    // The receiving side checks this token before reading any argument, so it must
                    // come first.
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    parcel.writeLong(flags);
                    // Flag 0 makes this a blocking two-way call; the reply parcel is filled before
                    // transact returns.
                    remoteBinder.transact(2, parcel, parcel1, 0);
                    // Rethrows on the caller's thread any exception the service wrote, before the
                    // result int is read.
                    parcel1.readException();
                    int i = parcel1.readInt();
                    if (i != 0)
                    {
                        flag = true;
                    }
                }
                finally
                {
                    // Runs on success and on failure; a recycled parcel must not be touched again.
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback)
                    throws RemoteException
            {
                Parcel parcel;
                Parcel parcel1;
                boolean flag;
                parcel = Parcel.obtain();
                parcel1 = Parcel.obtain();
                flag = false;
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder ibinder;
                    // A null callback is sent as a null binder, which avoids calling asBinder on
                    // null.
                    if (callback != null)
                    {
                        ibinder = callback.asBinder();
                    }
                    else
                    {
                        ibinder = null;
                    }

                    parcel.writeStrongBinder(ibinder);
                    // Transaction code 3; the reply is read exactly as in warmUp.
                    remoteBinder.transact(3, parcel, parcel1, 0);
                    parcel1.readException();
                    int i = parcel1.readInt();
                    if (i != 0)
                    {
                        flag = true;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return flag;
            }


            /**
             * Sends callback, url, extras and the bundle list under transaction code 4 and reads a
             * boolean reply.
             */
            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles)
                    throws RemoteException
            {
                Parcel parcel;
                Parcel parcel1;
                boolean result;
                parcel = Parcel.obtain();
                parcel1 = Parcel.obtain();
                result = false;

                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder ibinder;
                    if(callback != null)
                    {
                        ibinder = callback.asBinder();
                    }
                    else
                    {
                        ibinder = null;
                    }

                    parcel.writeStrongBinder(ibinder);

                    // Each nullable Parcelable is preceded by a 1 or 0 presence flag, so the
                    // reader knows whether an object follows. The order callback, url, extras,
                    // list must match what the service reads.
                    if(url != null)
                    {
                        parcel.writeInt(1);
                        url.writeToParcel(parcel, 0);
                    }
                    else
                    {
                        parcel.writeInt(0);
                    }

                    if(extras != null)
                    {
                        parcel.writeInt(1);
                        extras.writeToParcel(parcel, 0);
                    }
                    else
                    {
                        parcel.writeInt(0);
                    }

                    // writeTypedList writes the list size and then each Bundle, or -1 for a null
                    // list.
                    parcel.writeTypedList(otherLikelyBundles);
                    remoteBinder.transact(4, parcel, parcel1, 0);
                    parcel1.readException();
                    int i = parcel1.readInt();
                    if(i != 0)
                    {
                        result = true;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
                return result;
            }

            /**
             * Binder of the remote service; asBinder returns it, so the proxy converts back to the
             * same binder.
             */
            public IBinder remoteBinder;

            public Proxy(IBinder binder)
            {
                remoteBinder = binder;
            }
        }
    }
}
