package unnamed;

import android.widget.Toast;

import com.melmenex.sippmext.R;
import com.melmenex.sippmext.feature.service.info.InformasiActivity;

/**
 * A failed load of an information page stops the refresh indicator and says so.
 */
public class InformasiErrorListener implements Listeners.ErrorListener {
    public final InformasiActivity activity;

    public InformasiErrorListener(InformasiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(AppBaseException error) {
        // The indicator stops and the same connection message is shown for every kind of error.
        InformasiActivity.getSwipeRefresh(activity).setRefreshing(false);
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_koneksi), Toast.LENGTH_LONG).show();
    }
}
