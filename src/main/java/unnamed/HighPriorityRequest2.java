/*
 * A high-priority request on BaseRequest2 that keeps the splash activity it serves, the only
 * request here that reports HIGH rather than NORMAL or LOW.
 */
package unnamed;

import com.melmenex.sippmext.SplashActivity;

// SUPERIOR IMPORTANT REQUEST
public class HighPriorityRequest2 extends BaseRequest2 {
	public final SplashActivity splashActivity;

	public HighPriorityRequest2(SplashActivity splashActivity, String url, Listeners.ResponseListener resone, Listeners.ErrorListener errone) {
		super(url, resone, errone);
		this.splashActivity = splashActivity;
	}

	@Override
	public Request.Priority getPriority() {
		return Request.Priority.HIGH;
	}
}
