/*
 * When a connection fails, flushes the Logger singleton first, then hands the failure result to
 * the EventDispatcher singleton.
 */
package unnamed;

public final class ConnectionEventHandler implements GoogleApiHost.ConnectionListener
{
    @Override
    public void onConnectionFailed(GoogleApiHost.ConnectionResult connectionResult)
    {
        Logger.getInstance().flush();
        EventDispatcher.getInstance().dispatch(connectionResult);
    }
}
