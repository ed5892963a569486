/*
 * Completion listener that, once the task it watches completes, builds a ContinuationRunnable from
 * itself and that task and hands it to the stored executor. The continuation and the result source
 * are held only in fields. Other classes reach them through the static getters, given just the
 * listener.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements OnCompleteListener<TResult>
{
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskCompletionSource<TContinuationResult> resultSource;
    public final Executor executor;

    public ContinuationTask(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> resultSource)
    {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = resultSource;
    }

    public static TaskCompletionSource getResultSource(ContinuationTask continuationTask)
    {
        return continuationTask.resultSource;
    }

    public static Continuation getContinuation(ContinuationTask continuationTask)
    {
        return continuationTask.continuation;
    }

    @Override
    public final void onComplete(Task<TResult> task)
    {
        // Nothing runs on the completing thread here; the executor decides where and when the
        // continuation work runs.
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
