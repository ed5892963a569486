package unnamed;

import java.util.concurrent.Executor;

/**
 * Completion listener that holds the continuation, its executor and the result source for a
 * chained task.
 */
public final class ContinuationTask<TResult, TContinuationResult> implements OnCompleteListener2<TResult>
{
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskSource<TContinuationResult> resultSource;
    public final Executor executor;

    public ContinuationTask(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskSource<TContinuationResult> resultSource)
    {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = resultSource;
    }

    public static TaskSource getResultSource(ContinuationTask continuationTask)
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
        // The continuation runs on the executor, never on the thread that completed the task.
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
