/*
 * Contract for a connectable client. connect, disconnect, close and isConnected manage the
 * connection, attachChannel accepts an API method call and returns it typed as given, and dump
 * writes diagnostic state.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ConnectableService {

    <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T attachChannel(T call);

    void close();

    void connect();

    void disconnect();

    void dump(String prefix, FileDescriptor fd,
              PrintWriter writer, String[] args);

    boolean isConnected();
}
