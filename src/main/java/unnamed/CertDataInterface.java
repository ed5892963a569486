package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The ICertData binder interface: the wrapped certificate bytes and their count.
 */
public interface CertDataInterface extends IInterface {
    /**
     * The certificate bytes, wrapped as an IObjectWrapper for the binder call.
     */
    IObjectWrapper getCertData();

    int getCount();
}
