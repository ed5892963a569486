/*
 * Runnable that, when run, reloads through SidangReloader using the reloader held by its
 * PaginationScrollListener.
 */
package unnamed;

import com.melmenex.sippmext.perkara.view.SidangReloader;

public class ReloadRunnable implements Runnable {

    private final PaginationScrollListener parent;

    public ReloadRunnable(PaginationScrollListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        SidangReloader.reload(parent.reloader);
    }
}
