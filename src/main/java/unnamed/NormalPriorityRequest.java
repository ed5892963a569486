/*
 * BaseRequest2 subclass that reports NORMAL priority to the queue; the URL and listeners go to the
 * superclass, and it keeps the InformasiActivity passed in.
 */
package unnamed;

import com.melmenex.sippmext.feature.service.info.InformasiActivity;

public class NormalPriorityRequest extends BaseRequest2 {
    public final InformasiActivity informasiActivity;

    public NormalPriorityRequest(InformasiActivity informasiActivity1, String url, Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        this.informasiActivity = informasiActivity1;
    }

    @Override
    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }
}
