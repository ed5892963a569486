/*
 * A normal-priority request on BaseRequest2 that keeps the host activity it serves and passes its
 * URL and both listeners straight to the superclass.
 */
package unnamed;

import com.melmenex.sippmext.main.HostActivity;

public class ProfileRequest extends BaseRequest2 {
	public final HostActivity hostActivity;

	public ProfileRequest(HostActivity hostActivity, String url, Listeners.ResponseListener resone, Listeners.ErrorListener errone) {
		super(url, resone, errone);
		this.hostActivity = hostActivity;
	}

	@Override
	public Request.Priority getPriority() {
		return Request.Priority.NORMAL;
	}
}
