/*
 * Runs against the owning RecyclerView: only when oY is set and no layout is already requested, it
 * requests a layout, sets qY, or calls Xl, depending on lY and rY.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public class DeferredLayoutRunnable implements Runnable {
    public final RecyclerView owner;

    public DeferredLayoutRunnable(RecyclerView recyclerView) {
        this.owner = recyclerView;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = this.owner;
        if (recyclerView.oY && !recyclerView.isLayoutRequested()) {
            if (!this.owner.lY) {
                this.owner.requestLayout();
            } else if (this.owner.rY) {
                this.owner.qY = true;
            } else {
                this.owner.Xl();
            }
        }
    }
}
