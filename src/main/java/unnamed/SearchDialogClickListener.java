/*
 * Checks the search text in a SearchDialog when its button is pressed: blank text, even only
 * spaces, shows one warning, and text of two characters or fewer after trimming shows a length
 * warning. Longer text reloads the host with a Search request and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class SearchDialogClickListener implements DialogInterface.OnClickListener {

    public final SearchDialog dialog;
    public SearchDialogClickListener(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!SearchDialog.getLabel(this.dialog).getText().equals("") && !SearchDialog.getLabel(this.dialog).getText().toString().trim().isEmpty()) {
            if (SearchDialog.getLabel(this.dialog).getText().toString().trim().length() > 2) {
                // The untrimmed text is passed on; for example, " ab " trims to length 2 and is
                // refused, while "abc" reloads.
                SearchDialog.getHost(this.dialog).reload("Search", SearchDialog.getLabel(this.dialog).getText().toString());
                dialog.dismiss();
            } else {
                Toast.makeText(SearchDialog.getContext(this.dialog), SearchDialog.getContext(this.dialog).getResources().getString(R.string.pesan_panjang_isi_tilang), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(SearchDialog.getContext(this.dialog), SearchDialog.getContext(this.dialog).getResources().getString(R.string.pesan_isi_tilang), Toast.LENGTH_LONG).show();
        }
    }
}
