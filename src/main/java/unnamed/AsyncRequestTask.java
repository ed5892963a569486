/*
 * Starts a REST request from whatever thread runs this task, passing the stored arguments to
 * RestClient.startRequest and handing the Thread it returns back through the first slot of a
 * caller-supplied array.
 */
package unnamed;

import org.json.JSONObject;

public final class AsyncRequestTask implements Runnable {
    public final Thread[] resultHolder;

    public final String url;
    public final String userId;
    public final JSONObject payload;
    public final RestClient.ResponseHandler listener;
    public final int attempts;
    public final String tag;

    public AsyncRequestTask(
        Thread[] resultHolder,
        String url,
        String userId,
        JSONObject payload,
        RestClient.ResponseHandler listener,
        int attempts,
        String tag
    ) {
            this.resultHolder = resultHolder;
            this.url = url;
            this.userId = userId;
            this.payload = payload;
            this.listener = listener;
            this.attempts = attempts;
            this.tag = tag;
    }

    @Override
    public void run() {
        // Because run returns void, the array is how the created thread reaches the caller; it
        // needs at least one element, or this store throws ArrayIndexOutOfBoundsException.
        this.resultHolder[0] = RestClient.startRequest(
            url,
            userId,
            payload,
            listener,
            attempts,
            tag
        );
    }
}
