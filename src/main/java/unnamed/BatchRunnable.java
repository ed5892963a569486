/*
 * Runnable whose run passes the held samples list and the value 4 to ListUtils.trimTo.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchRunnable implements Runnable {
    public final ArrayList samples;

    public BatchRunnable(ArrayList samples2) {
        this.samples = samples2;
    }

    @Override
    public void run() {
        ListUtils.trimTo(this.samples, 4);
    }
}
