package unnamed;

import com.melmenex.sippmext.ui.network.request.source.RequestHost;

/**
 * Request whose priority is always NORMAL, whatever its owner or URL.
 */
public class NormalPriorityRequest7 extends BaseRequest2
{
    public final RequestHost owner;
    public NormalPriorityRequest7(RequestHost owner, String url, Listeners.ResponseListener ResponseListener, Listeners.ErrorListener ErrorListener)
    {
        super(url, ResponseListener, ErrorListener);
        this.owner = owner;
    }
    @Override
    public Request.Priority getPriority()
    {
        return Request.Priority.NORMAL;
    }
}
