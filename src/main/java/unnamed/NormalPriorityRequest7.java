/*
 * A BaseRequest2 built for a NetworkActivity. It passes the URL and both listeners to the base
 * class and reports Request.Priority.NORMAL as its priority.
 */
package unnamed;

import com.melmenex.sippmext.feature.service.info.network.NetworkActivity;

public class NormalPriorityRequest7 extends BaseRequest2
{
    public final NetworkActivity owner;
    public NormalPriorityRequest7(NetworkActivity owner, String url, Listeners.ResponseListener ResponseListener, Listeners.ErrorListener ErrorListener)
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
