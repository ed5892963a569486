/*
 * Binder-style interface (it extends IInterface) exposing one no-argument cancel operation.
 */
package unnamed;

import android.os.IInterface;

public interface ICancelable extends IInterface {
    void cancel();
}
