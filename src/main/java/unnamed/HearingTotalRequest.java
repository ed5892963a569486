package unnamed;

/**
 * The hearing count request of ConnectionHost (perdata or permohonan): a plain-text answer,
 * {"total": n}.
 */
public class HearingTotalRequest extends BaseRequest2 {

    /**
     * Kept with the request; nothing in this class reads it.
     */
    public final ConnectionHost fragment;

    public HearingTotalRequest(ConnectionHost fragment, String url, Listeners.ResponseListener<String> listener, Listeners.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fragment = fragment;
    }
}
