package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * When a task completes successfully and a listener is still set, the task is handed
 * to the listener's runnable on the callback executor.
 */
public final class OnCompleteTask<TResult> implements OnCompleteListener<TResult> {
    /** The lock guarding the listener. */
    public final Object mLock = new Object();

    /** The executor on which the registered listener will be called. */
    public final Executor callbackExecutor;

    /** The listener to be called when the task succeeds, or {@code null} if there is none. */
    public OnSuccessListener<? super TResult> listener;

    public OnCompleteTask(Executor callbackExecutor, OnSuccessListener<? super TResult> listener) {
        this.callbackExecutor = callbackExecutor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Don't do any work if the task failed.
        if (task.isSuccessful()) {
            // Once the listener is null, no runnable is queued. The runnable receives this object
            // rather than the listener itself.
            synchronized (mLock) {
                if (listener == null) {
                    return;
                }
            }

            // The listener is reached only through callbackExecutor, never directly on the
            // completing thread, unless that executor runs tasks inline.
            callbackExecutor.execute(new OnSuccessRunnable(this, task));
        }
    }
}
