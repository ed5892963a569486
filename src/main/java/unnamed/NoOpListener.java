/*
 * Error listener whose onErrorResponse drops every AppBaseException, so errors routed here cause
 * no reaction.
 */
package unnamed;

import com.melmenex.sippmext.login.LoginActivity;

public class NoOpListener implements Listeners.ErrorListener
{
    public final LoginActivity activity;

    public NoOpListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(AppBaseException exception)
    {
        // do nothing
    }
}
