/*
 * Dialog button callback that ignores which button was pressed and only calls triggerSubmit on the
 * CostInputDialog it was given.
 */
package unnamed;

import android.content.DialogInterface;

/** "Simpan" of CostInputDialog: hands the party to PanjarCalcActivity.addRow. */
public class SaveClickListener implements DialogInterface.OnClickListener {
    public final CostInputDialog dialog;

    public SaveClickListener(CostInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        CostInputDialog.triggerSubmit(dialog);
    }
}
