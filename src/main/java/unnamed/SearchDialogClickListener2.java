/*
 * On a dialog click, sends FilterPanel's search text and party choice to its search listener and
 * dismisses the dialog, or shows a toast when the text is blank.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.melmenex.sippmext.R;

public class SearchDialogClickListener2 implements DialogInterface.OnClickListener {
    private final FilterPanel panel;

    public SearchDialogClickListener2(FilterPanel panel) {
        this.panel = panel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface d, int which) {
        // Trimming rejects whitespace-only input such as three spaces, yet the untrimmed text is
        // what gets passed on.
        if (!FilterPanel.getInputField(this.panel).getText().equals("") && !FilterPanel.getInputField(this.panel).getText().toString().trim().isEmpty()) {
            String jenisParty = "";
            // The primary radio gives "1" and the secondary gives "2"; if neither is checked, the
            // value stays the empty string.
            if (FilterPanel.getRadioPrimary(this.panel).isChecked()) {
                jenisParty = "1";
            } else if (FilterPanel.getRadioSecondary(this.panel).isChecked()) {
                jenisParty = "2";
            }
            FilterPanel.getSearchListener(this.panel).reloadWithFilters("Search", FilterPanel.getInputField(this.panel).getText().toString(), FilterPanel.getFirstParam(this.panel), FilterPanel.getSecondParam(this.panel), jenisParty);
            d.dismiss();
            return;
        }
        Toast.makeText(FilterPanel.getHostActivity(this.panel), FilterPanel.getHostActivity(this.panel).getResources().getString(R.string.pesan_no_perkara), Toast.LENGTH_LONG).show();
    }
}
