/*
 * When run, calls TilangListFragment.triggerNextPage on the fragment held by its RefreshHost
 * owner.
 */
package unnamed;

public class RefreshRunnable implements Runnable {
    public final RefreshHost owner;

    public RefreshRunnable(RefreshHost owner) {
        this.owner = owner;
    }

    public void run() {
        TilangListFragment.triggerNextPage(this.owner.fragment);
    }
}
