/*
 * Handles the search dialog's confirm button. A blank query is rejected with a toast. Otherwise
 * the two options map to a case code, and the query, court code and court type go to the panel's
 * search logger before the dialog is closed.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class SearchDialogClickListener3 implements DialogInterface.OnClickListener {
    public final FilterPanel filterPanel;

    public SearchDialogClickListener3(FilterPanel filterPanel) {
        this.filterPanel = filterPanel;
    }

    public void onClick(DialogInterface dialog, int which) {
        String searchCase = "";
        // A query of only spaces also counts as blank, and this path returns before both the
        // search and the explicit dismiss.
        if (FilterPanel.getQueryField(this.filterPanel).getText().equals("") || FilterPanel.getQueryField(this.filterPanel).getText().toString().trim().isEmpty()) {
            Toast.makeText(FilterPanel.getContext(this.filterPanel), FilterPanel.getContext(this.filterPanel).getResources().getString(R.string.pesan_no_perkara), Toast.LENGTH_LONG).show();
            return;
        }
        // The first checked option wins: "1", else "2", else the empty string when neither is
        // checked. The query text is passed on untrimmed.
        if (FilterPanel.getFirstOption(this.filterPanel).isChecked()) {
            searchCase = "1".toString();
        } else if (FilterPanel.getSecondOption(this.filterPanel).isChecked()) {
            searchCase = "2".toString();
        }
        FilterPanel.getSearchLogger(this.filterPanel).searchWithFilters("Search", FilterPanel.getQueryField(this.filterPanel).getText().toString(), FilterPanel.getCourtCode(this.filterPanel), FilterPanel.getCourtType(this.filterPanel), searchCase);
        dialog.dismiss();
    }
}
