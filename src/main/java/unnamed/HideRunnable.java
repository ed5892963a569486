/*
 * Wraps a Hideable so its hide() runs wherever a Runnable is accepted.
 */
package unnamed;

public class HideRunnable implements Runnable {
    public final Hideable hideable;

    public HideRunnable(Hideable outer) {
        this.hideable = outer;
    }

    @Override
    public void run() {
        this.hideable.hide();
    }
}
