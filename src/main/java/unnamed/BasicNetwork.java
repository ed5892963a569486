/*
 * Sends the request in a loop until a 2xx answer returns or an exception leaves. Each response
 * body is read fully into memory and stamped with the time since the first attempt. Only the retry
 * policy ends a 401, 403 or timeout, by throwing from retry, since the loop has no other exit.
 */
package unnamed;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

/**
 * Runs a request through an HttpStack. A timeout, 401 or 403 is tried again while the request's
 * retry policy allows; another status outside 2xx, or a failed connection, ends in an error.
 */
public class BasicNetwork implements RequestExecutor {
    public final HttpStack httpStack;

    public BasicNetwork(HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    @Override
    public HttpResponse2 execute(Request<?> request) throws AppBaseException {
        // Taken once before the loop, so the elapsed time on a retried response counts every
        // earlier attempt.
        long start = SystemClock.elapsedRealtime();
        while (true) {
            try {
                HttpResponse httpResponse = httpStack.executeRequest(request);
                int status = httpResponse.getStatusCode();
                HttpResponse2 response = new HttpResponse2(status, readContent(httpResponse.getContent()), false,
                        SystemClock.elapsedRealtime() - start, httpResponse.getHeaders());
                if (status >= 200 && status <= 299) {
                    return response;
                }
                if (status != 401 && status != 403) {
                    throw new AppBaseException(response);
                }
                request.addMarker("auth-retry");
                // If retry returns instead of throwing, the same request is sent again.
                request.getRetryPolicy().retry(new UserRecoverableAuthException(response));
            } catch (SocketTimeoutException e) {
                request.addMarker("socket-timeout-retry");
                request.getRetryPolicy().retry(new AppBaseException(e));
            } catch (IOException e) {
                // Any other I/O failure is not retried and ends the request at once.
                throw new WrappedException(e);
            }
        }
    }

    public static byte[] readContent(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            // The stream is closed even when a read fails. A null body yields an empty array.
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int count; (count = stream.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, count);
                }
            }
        }
        return bytes.toByteArray();
    }
}
