package unnamed;

/**
 * Both fields are public and may be null. The getters do not check them.
 */
public final class StateHolder {
    public ObservableValue<Boolean> loading;
    public ApiKey<?> error;

    public final ObservableValue<Boolean> getLoading() {
        return this.loading;
    }

    public final ApiKey<?> getError() {
        return this.error;
    }
}
