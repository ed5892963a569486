package unnamed;

import com.google.android.gms.common.api.internal.zabd;

/**
 * A step bound to the connection state it was made in.
 */
public abstract class BaseCallback {
    /**
     * The connection state the step was made in. It is fixed for the step's life.
     */
    public final zabd state;

    public BaseCallback(zabd state) {
        this.state = state;
    }

    /**
     * Called when the step cannot be carried out in its state.
     */
    public abstract void onError();
}
