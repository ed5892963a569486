package unnamed;

import com.melmenex.sippmext.ui.home.perkara.view.sidang.SidangReloader;

/**
 * Runnable that reloads the outer fragment of the given holder through SidangReloader.
 */
public class ReloadRunnable implements Runnable {

    private final ParentHolder parent;

    public ReloadRunnable(ParentHolder parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void run() {
        SidangReloader.reload(parent.outer);
    }
}
