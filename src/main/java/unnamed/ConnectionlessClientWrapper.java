package unnamed;

import android.os.Looper;

public final class ConnectionlessClientWrapper<O extends Api.ApiOptions> extends ApiClientBase {

    public final GoogleApiClient2<O> client;

    public ConnectionlessClientWrapper(GoogleApiClient2<O> client) {
        // The base class keeps this message for methods a connectionless client doesn't support.
        super(
                "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final <A extends Api.ApiClientType, T extends ApiCall<? extends ApiResultType, A>> T execute(T call) {
        // Forwards to the wrapped client and returns the call object passed in.
        client.execute(call);
        return call;
    }

    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }

    @Override
    public final void setResultCallback(ClientCallbacks clientCallbacks) {
    }
}
