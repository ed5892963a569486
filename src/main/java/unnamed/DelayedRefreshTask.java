package unnamed;

/**
 * Runnable that refreshes the fragment held by the given owner when it runs.
 */
public class DelayedRefreshTask implements Runnable {

    public final ProcessorOwner owner;

    public DelayedRefreshTask(ProcessorOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CaseScheduleFragment.refresh(owner.fragment);
    }
}
