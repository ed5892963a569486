package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

/**
 * Runs the continuation on the finished task and completes the result source with its value, or
 * with the exception it threw.
 */
public final class ContinuationRunnable implements Runnable {
    public final ContinuationTask owner;
    public final Task task;

    public ContinuationRunnable(ContinuationTask owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Object value;
        try {
            // A continuation that reads a failed task's result gets a RuntimeExecutionException.
            value = ContinuationTask.getContinuation(owner).then(task);
        } catch (RuntimeExecutionException e) {
            // getResult on a failed task wraps the failure; the source gets the original one.
            if (e.getCause() instanceof Exception) {
                ContinuationTask.getResultSource(owner).setException((Exception) e.getCause());
            } else {
                // A cause that is not an Exception, or no cause at all, goes through still
                // wrapped.
                ContinuationTask.getResultSource(owner).setException(e);
            }
            return;
        } catch (Exception e) {
            // Any other failure of the continuation fails the source as it is.
            ContinuationTask.getResultSource(owner).setException(e);
            return;
        }
        // Reached only when then returns, so the source is completed once. A null result is passed
        // on as it is.
        ContinuationTask.getResultSource(owner).setResult(value);
    }
}
