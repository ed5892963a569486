/*
 * Runnable that adds a named marker with its timestamp to a Request's marker log, then finishes
 * that log, labelled with the request's toString text.
 */
package unnamed;

/**
 * Menambahkan marker ke log milik {@link Request}, lalu menyelesaikan log tersebut.
 * */
public class DeferredStoreTask implements Runnable {
    public final Request request;
    public final String key;
    public final long timestamp;

    public DeferredStoreTask(Request request, String key, long timestamp) {
        this.request = request;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        Request.getMarkerLog(this.request).add(this.key, this.timestamp);
        Request.getMarkerLog(this.request).finish(this.request.toString());
    }
}
