package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melmenex.sippmext.feature.service.info.InformasiActivity;

/**
 * The button of an information page opens the link of the shared list whose index is the page's
 * id: the letter form of page 6, the e-court application of page 8.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final InformasiActivity activity;

    public DownloadClickListener(InformasiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The first item whose index equals the page's id is opened. With no match the click does
        // nothing.
        for (LinkItem item : SharedItemList.items) {
            if (item.getIndex().equals(activity.id)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
                return;
            }
        }
    }
}
