/*
 * Routes API calls straight to a wrapped GoogleApi: execute hands each call to the client's
 * doWrite and returns that same call object, and getLooper reports the client's looper. The
 * constructor passes the superclass a message saying methods unsupported by a connectionless
 * client must not be called. zaa receives client callbacks and does nothing with them.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.zaag;
import com.google.android.gms.common.api.internal.zacm;

public final class ConnectionlessClientWrapper<O extends Api.ApiOptions> extends zaag {

    public final GoogleApi<O> client;

    public ConnectionlessClientWrapper(GoogleApi<O> client) {
        super(
                "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
        client.doWrite(call);
        return call;
    }

    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }

    @Override
    public final void zaa(zacm clientCallbacks) {
    }
}
