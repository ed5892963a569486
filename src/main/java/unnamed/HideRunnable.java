package unnamed;

/**
 * Defers a hide() call on the held Hideable until the runnable is run.
 */
public class HideRunnable implements Runnable {
    public final Hideable this$0;

    public HideRunnable(Hideable outer) {
        this.this$0 = outer;
    }

    @Override
    public void run() {
        this.this$0.hide();
    }
}
