package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Connection lifecycle: connect, disconnect or close, check state, attach calls, dump diagnostic
 * state.
 */
public interface ConnectableService {

    <A extends Api.ApiClientType, T extends ApiCall<? extends ApiResultType, A>> T attachChannel(T call);

    void close();

    void connect();

    void disconnect();

    void dump(String prefix, FileDescriptor fd,
              PrintWriter writer, String[] args);

    boolean isConnected();
}
