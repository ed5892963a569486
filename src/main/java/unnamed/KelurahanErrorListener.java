/*
 * Reuses the parent's network check; only the message shown while connected differs.
 */
package unnamed;

import com.melmenex.sippmext.R;

/** Failed kelurahan request of CostInputDialog. */
public class KelurahanErrorListener extends KecamatanErrorListener {
    public KelurahanErrorListener(CostInputDialog dialog) {
        super(dialog, R.string.gagal_membaca_data_kelurahan);
    }
}
