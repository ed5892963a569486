/*
 * Request tied to a TilangListFragment that passes its URL and listeners to BaseRequest2 and
 * reports NORMAL priority for every instance.
 */
package unnamed;

public class NormalPriorityJob extends BaseRequest2 {

    public final TilangListFragment fragment;

    public NormalPriorityJob(TilangListFragment fragment, String url, Listeners.ResponseListener resp, Listeners.ErrorListener errl) {
        super(url, resp, errl);
        this.fragment = fragment;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }

}
