/*
 * Passes task failures to an OnFailureListener on a given executor. onComplete ignores successful
 * and cancelled tasks, checks under mLock that a listener is still set, and only then hands a
 * TaskFailureRunnable to the executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionListener<TResult> implements OnCompleteListener<TResult> {
    public final Executor executor;
    public final Object mLock = new Object();
    public OnFailureListener listener;

    public TaskCompletionListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static Object getLock(TaskCompletionListener completionListener) {
        return completionListener.mLock;
    }

    public static OnFailureListener getListener(TaskCompletionListener completionListener) {
        return completionListener.listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            // listener is not final and is read under mLock; once it is null, failures are dropped
            // and the executor is never called.
            synchronized (this.mLock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskFailureRunnable(this, task));
        }
    }
}
