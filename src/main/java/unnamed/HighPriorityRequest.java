/*
 * A request whose priority is HIGH; it stores the login fragment passed in and hands the URL and
 * listeners to BaseRequest2.
 */
package unnamed;

public class HighPriorityRequest extends BaseRequest2 {
    public final LoginFragment loginFragment;

    public HighPriorityRequest(LoginFragment loginFragment, String url, Listeners.ResponseListener responser_, Listeners.ErrorListener errorer_) {
        super(url, responser_, errorer_);
        this.loginFragment = loginFragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }
}
