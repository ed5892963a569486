package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Hands the task's exception to the owner's failure listener, if it is still set.
 */
public final class TaskFailureRunnable implements Runnable {
    public final TaskCompletionListener owner;
    public final Task task;

    public TaskFailureRunnable(TaskCompletionListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is checked and called under the owner's lock, so clearing it at the same
        // moment cannot slip between the check and the call.
        synchronized (TaskCompletionListener.getLock(owner)) {
            if (TaskCompletionListener.getListener(owner) != null) {
                TaskCompletionListener.getListener(owner).onFailure(task.getException());
            }
        }
    }
}
