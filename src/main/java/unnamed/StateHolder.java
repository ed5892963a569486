/*
 * Exposes a LiveData loading flag and an ApiKey error through final getters; both fields stay null
 * until assigned directly.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public final class StateHolder {
    public LiveData<Boolean> loading;
    public ApiKey<?> error;

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final ApiKey<?> getError() {
        return this.error;
    }
}
