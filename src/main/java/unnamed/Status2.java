package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A result that carries only its Status.
 */
public final class Status2 {
    /**
     * Final, so the result keeps the status it was made with.
     */
    public final Status status;

    public Status2(Status status) {
        this.status = status;
    }
}
