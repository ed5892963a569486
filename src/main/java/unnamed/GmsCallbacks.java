/*
 * Binder interface for callbacks under the IGmsCallbacks descriptor; Stub turns incoming
 * transactions into calls on its three methods. Code 1 goes to onBinderBundle, 2 to onStatusBundle
 * and 3 to onBinderData; other codes return false without touching reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzb;

public interface GmsCallbacks extends IInterface
{
	void onStatusBundle(int status, Bundle data);
	
	void onBinderBundle(int status, IBinder binder, Bundle data);
	
	void onBinderData(int status, IBinder binder, zzb data);
	
	abstract class Stub extends BinderStub implements GmsCallbacks
	{
		public Stub()
		{
			super("com.google.android.gms.common.internal.IGmsCallbacks");
		}
		
		@Override
		public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
		{
			int status;
			IBinder binder;
			
			// Fields are read in the order the sender wrote them: status, then a binder for codes
			// 1 and 3, then the typed object. Handled codes write a no-exception reply and return
			// true.
			switch (code)
			{
				case 1:
					status=data.readInt();
					binder=data.readStrongBinder();
					this.onBinderBundle(status, binder, ParcelHelper.readTypedObject(data, Bundle.CREATOR));
					break;
				case 2:
					status=data.readInt();
					this.onStatusBundle(status, ParcelHelper.readTypedObject(data, Bundle.CREATOR));
					break;
				case 3:
					status=data.readInt();
					binder=data.readStrongBinder();
					this.onBinderData(status, binder, ParcelHelper.readTypedObject(data, zzb.CREATOR));
					break;
				default:
					return false;
			}
			
			reply.writeNoException();
			return true;
		}
	}
}
