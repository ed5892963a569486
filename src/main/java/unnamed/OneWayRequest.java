/*
 * Request that expects only an acknowledgement. A bundle with "ack" set to true finishes it with
 * null; any other reply fails it with code 4.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequest extends BaseResponseRequest<Void> {

  public OneWayRequest(int requestId, int what, Bundle bundle) {
    super(requestId, 2, bundle);
  }

  @Override
  public final boolean isOneWay() {
    return true;
  }

  @Override
  public final void handleBundle(Bundle bundle) {
    if (bundle.getBoolean("ack", false)) {
      finish(null);
    } else {
      fail(new RequestException(4, "Invalid response to one way request"));
    }
  }
}
