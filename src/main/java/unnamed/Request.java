/*
 * Base class for queued network requests. It holds the method, URL, error listener, retry policy,
 * cache entry and the sequence number set by the queue; subclasses supply parsing and delivery.
 * Requests are ordered by priority first and then by sequence. Form bodies come from getParams as
 * URL-encoded pairs. The listener fields and the delivered flag are accessed under mLock. finish
 * removes the request from its queue and, when marker logging is on, writes the log on the main
 * thread or posts it there.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {
    
    public static VolleyLog.MarkerLog getMarkerLog(Request request) {
        return request.markerLog;
    }
    
    /**
     * Created only when marker logging is enabled. Each use in this class is guarded by the same
     * flag, so a null log is not touched here.
     */
    public final VolleyLog.MarkerLog markerLog = VolleyLog.MarkerLog.ENABLED ? new VolleyLog.MarkerLog() : null;
    
    public final Object mLock = new Object();
    
    public final String url;
    
    public RequestQueue requestQueue;
    
    public Listeners.ErrorListener responseListener;
    
    public RequestFinishedListener finishListener;
    
    public boolean shouldCache = true;
    
    public boolean canceled = false;
    
    public boolean responseDelivered = false;
    
    public boolean deliveryCanceled = false;
    
    public final int method;
    
    public Cache.Entry cacheEntry = null;
    
    public Fetcher retryPolicy;
    
    /**
     * Null until setSequence is called. compareTo unboxes it, so comparing requests that have no
     * sequence throws a NullPointerException.
     */
    public Integer sequence;
    
    public Object mTag;
    
    public final int trafficStatsTag;
    
    public Request(int method, String url, Listeners.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.responseListener = listener;
        setRetryPolicy(new RetryPolicy());
        trafficStatsTag = hashHost(url);
    }
    
    /**
     * Returns the hash of the URL's host, or 0 when the URL is empty or has no host.
     */
    public static int hashHost(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    return host.hashCode();
                }
            }
        }
        return 0;
    }
    
    public int getMethod() {
        return method;
    }
    
    public String getUrl() {
        return this.url;
    }
    
    public int getTrafficStatsTag() {
        return trafficStatsTag;
    }
    
    public Request<?> setRetryPolicy(Fetcher retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }
    
    public void addMarker(String tag) {
        if (VolleyLog.MarkerLog.ENABLED) {
            getMarkerLog(this).add(tag, Thread.currentThread().getId());
        }
    }
    
    public void finish(final String tag) {
        if (this.requestQueue != null)
            this.requestQueue.finish(this);
        if (VolleyLog.MarkerLog.ENABLED) {
            final long threadId = Thread.currentThread().getId();
            // Off the main thread, the final marker and the log dump are posted to the main looper
            // through DeferredStoreTask, and this call returns. On the main thread they are
            // written directly.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new DeferredStoreTask(this, tag, threadId));
                return;
            }
            markerLog.add(tag, threadId);
            markerLog.finish(toString());
        }
    }
    
    public String toString() {
      String trafficStatsString = "0x" + Integer.toHexString(getTrafficStatsTag());
      // Example: a request that is not canceled, whose host hashes to 255, with sequence 3, prints
      // "[ ] <url> 0xff NORMAL 3".
      return (isCanceled() ? "[X] " : "[ ] ") + getUrl() + " " + trafficStatsString + " " + getPriority() + " " + this.sequence;
    }
    
    public boolean isCanceled() {
        synchronized (this.mLock) {
            return this.canceled;
        } 
    }
    
    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }
    
    public Fetcher getRetryPolicy() {
        return this.retryPolicy;
    }
    
    public final int getTimeoutMs() {
        return getRetryPolicy().getCurrentTimeoutMs();
    }
    
    public Cache.Entry getCacheEntry() {
        return this.cacheEntry;
    }
    
    public Request<?> setCacheEntry(Cache.Entry entry) {
        this.cacheEntry = entry;
        return this;
    }
    
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }
    
    public final Request<?> setSequence(int sequence) {
      this.sequence = Integer.valueOf(sequence);
      return this;
    }
    
    public abstract Listeners<T> parseNetworkResponse(HttpResponse2 response);
    
    public abstract void deliverResponse(T response);
    
    public AppBaseException parseNetworkError(AppBaseException volleyError) { return volleyError; }
    
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
    
    public Map<String, String> getParams() {
        return null;
    }
    
    @Deprecated
    public Map<String, String> getParamsCompat() {
        return getParams();
    }
    
    public String getParamsEncoding() {
        return "UTF-8";
    }
    
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }
    
    @Deprecated
    public String getBodyContentTypeCompat() {
        return getBodyContentType();
    }
    
    /**
     * With null or empty params there is no body, and null is returned.
     */
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }
    
    @Deprecated
    public byte[] getBodyCompat() {
        Map<String, String> params = getParamsCompat();
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncodingCompat());
        }
        return null;
    }
    
    /**
     * Each pair becomes key=value& with both sides URL-encoded, so the result ends with an
     * ampersand. For example, {a: "x y"} in UTF-8 gives "a=x+y&". A null key or value throws
     * IllegalArgumentException, and an unknown encoding is rethrown as RuntimeException.
     */
    public final byte[] encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException(String.format("Request#getParams() or Request#getPostParams() returned a map containing a null key or value: (%s, %s). All keys and values must be non-null.", entry.getKey(), entry.getValue()));
                }

                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }
    
    @Deprecated
    public String getParamsEncodingCompat() {
        return getParamsEncoding();
    }
    
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE;
    }
    
        public Priority getPriority() {
        return Priority.NORMAL;
    }
    
    public final boolean shouldCache() {
        return this.shouldCache;
    }
    
    public final boolean isDeliveryCanceled() {
        return this.deliveryCanceled;
    }
    
    /**
     * The listener is read under the lock but called outside it, so the callback does not run
     * while mLock is held.
     */
    public void deliverError(AppBaseException volleyError) {
        Listeners.ErrorListener listener;
        synchronized (this.mLock) {
            listener = this.responseListener;
        }
        if (listener != null) {
            listener.onErrorResponse(volleyError);
        }
    }
    
    public boolean hasHadResponseDelivered() {
        synchronized (this.mLock) {
            return this.responseDelivered;
        } 
    }
    
    public void markDelivered() {
        synchronized (this.mLock) {
            this.responseDelivered = true;
        } 
    }
    
    public void notifyListeners(Listeners<?> response) {
        RequestFinishedListener listener;
        synchronized (this.mLock) {
            listener = this.finishListener;
        } 
        if (listener != null) {
            listener.onRequestFinished(this, response);
        }
    }
    
    public void finishWithoutCallback() {
        RequestFinishedListener listener;
        synchronized (this.mLock) {
            listener = this.finishListener;
        }
        if (listener != null) {
            listener.onRequestFinished(this);
        }
    }
    
    /**
     * Methods 0 and -1 use the bare URL as the key. Any other method is prefixed, e.g. method 1 on
     * "u" gives "1-u".
     */
    public String getCacheKey() {
        String url = getUrl();
        int method = getMethod();
        if (method != 0 && method != -1) {
            return Integer.toString(method) + "-" + url;
        }
        return url;
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority myPriority = getPriority();
        Priority theirPriority = other.getPriority();
        // Equal priorities sort by ascending sequence; otherwise the higher ordinal sorts first.
        // For example, HIGH (2) against NORMAL (1) gives 1 - 2 = -1, so HIGH comes before NORMAL.
        return (myPriority == theirPriority) ? (this.sequence.intValue() - other.sequence.intValue()) : (theirPriority.ordinal() - myPriority.ordinal());
    }
    
    public void setFinishListener(RequestFinishedListener listener) {
        synchronized (this.mLock) {
            this.finishListener = listener;
        } 
    }
    
    /**
     * The two-argument form is called from notifyListeners with a response; the one-argument form
     * is called from finishWithoutCallback.
     */
    interface RequestFinishedListener {
        void onRequestFinished(Request<?> request, Listeners<?> response);
        
        void onRequestFinished(Request<?> request);
    }
}
