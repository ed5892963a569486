package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.melmenex.sippmext.R;

/**
 * The search button of the delegation search dialog lists the delegations of the year typed in;
 * without a year it asks for one.
 */
public class SearchButtonListener implements DialogInterface.OnClickListener {
    public final DelegationDialog dialog;

    public SearchButtonListener(DelegationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Trimmed, so a year of only spaces counts as empty and gets the prompt.
        String year = DelegationDialog.getTitleView(dialog).getText().toString().trim();
        if (year.isEmpty()) {
            Toast.makeText(DelegationDialog.getContext(dialog), R.string.pesan_isi_tahun_delegasi, Toast.LENGTH_LONG).show();
        } else {
            // "Search" with the year asks the callback to list that year's delegations.
            DelegationDialog.getCallback(dialog).reload("Search", year);
        }
    }
}
