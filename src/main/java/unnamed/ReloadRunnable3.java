/*
 * When run, asks the fragment behind the given EndlessScrollListener to load its next batch.
 */
package unnamed;

public class ReloadRunnable3 implements Runnable {

    public final EndlessScrollListener host;

    public ReloadRunnable3(EndlessScrollListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.fragment.triggerLoadNextBatch();
    }

}
