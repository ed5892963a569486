package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmenex.sippmext.R;

/**
 * The "Aplikasi" tab of the court information: what the app offers.
 */
public class InfoFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.notification_template_det_ab, container, false);
    }
}
