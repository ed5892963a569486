/*
 * Abstract lifecycle callback tied to a LifecycleFragment through its superclass that also listens
 * for dialog cancels. Concrete subclasses must supply onCancel, and handleFailure is final, so
 * they cannot override it.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener{

    // Always throws; this class gives no implementation.
    public DialogLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }

    public final void handleFailure(ConnectionResult result, int clientId) {
        throw null;
    }
}
