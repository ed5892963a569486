/*
 * Pull-to-refresh handler: each refresh gesture calls InformasiActivity.triggerFetch on the held
 * activity with true, asking it to load its data again.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melmenex.sippmext.feature.service.info.InformasiActivity;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final InformasiActivity activity;


    // Constructor

    public SwipeRefreshListener(InformasiActivity activity) {
        this.activity = activity;
    }

    // Implemented Methods

    @Override
    public void onRefresh() {
        InformasiActivity.triggerFetch(this.activity, true);
    }
}
