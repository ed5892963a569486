/*
 * A two-way request whose reply bundle is unwrapped: handleBundle finishes with the nested "data"
 * bundle, or with Bundle.EMPTY when that entry is missing, so the result is never null.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRequest extends BaseResponseRequest<Bundle> {
    public BundleRequest(int eventId, int requestId, Bundle bundle) {
        super(eventId, 1, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleBundle(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        finish(bundle2);
    }
}
