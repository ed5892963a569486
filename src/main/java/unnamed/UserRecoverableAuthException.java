package unnamed;

import android.content.Intent;

public class UserRecoverableAuthException extends AppBaseException {
    public Intent intent;

    /**
     * Creates the exception for the given response.
     *
     * @param response the error response of the exception
     */
    public UserRecoverableAuthException(HttpResponse2 response) {
        super(response);
    }

    @Override
    public String getMessage() {
        // The fixed message replaces the response message only once an intent is set.
        if (intent != null) {
            return "User needs to (re)enter credentials.";
        }
        return super.getMessage();
    }
}
