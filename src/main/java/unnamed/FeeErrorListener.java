/*
 * Reports a failed summons-fee request by handing the dialog and the fee-read failure message to
 * KecamatanErrorListener.
 */
package unnamed;

import com.melmenex.sippmext.R;

/** Failed summons-fee request of CostInputDialog. */
public class FeeErrorListener extends KecamatanErrorListener {
    public FeeErrorListener(CostInputDialog dialog) {
        super(dialog, R.string.gagal_membaca_biaya_panggilan);
    }
}
