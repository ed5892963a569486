package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener{

    // Always throws; this class gives no implementation.
    public final void handleFailure(sz result, int clientId) {
        throw null;
    }
}
