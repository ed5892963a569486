/*
 * Server-side binder stub that answers transaction codes by calling abstract getters a subclass
 * supplies and writing their results to the reply parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 returns the certificate wrapper and code 2 an int count. Any other code returns
        // false, so the transaction counts as unhandled.
        switch (i) {
            case 1:
                IObjectWrapper certData = getCertData();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, certData);
                return true;
            case 2:
                int count = getCount();
                parcel2.writeNoException();
                parcel2.writeInt(count);
                return true;
            default:
                return false;
        }
    }
}
