package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Hands the task's result to the owner's success listener, if it is still set.
 */
public final class OnSuccessRunnable implements Runnable {
    public final OnCompleteTask owner;
    public final Task task;

    public OnSuccessRunnable(OnCompleteTask owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Checking and calling under the owner's lock means a listener cleared under that lock is
        // never called afterwards.
        synchronized (owner.mLock) {
            if (owner.listener != null) {
                owner.listener.onSuccess(task.getResult());
            }
        }
    }
}
