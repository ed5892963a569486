/*
 * Gathers connection results for a set of API handles and completes one Task once all have
 * reported. The constructor maps each handle's key to null and counts the distinct keys as
 * pending. Each recordResult stores the result and message and lowers the count. At zero, the task
 * fails with an AvailabilityException holding every result if any result failed, or else succeeds
 * with the message map.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

public final class TaskResultCollector
{
    public final ArrayMap<ApiKey<?>, String> resultMessages = new ArrayMap<>();
    public final TaskCompletionSource<Map<ApiKey<?>, String>> resultSource = new TaskCompletionSource<>();
    public final ArrayMap<ApiKey<?>, ConnectionResult> resultsByTask;
    /**
     * Counts distinct keys, so two handles that share a key add only one pending result.
     */
    public int pendingCount;
    public boolean hasFailure = false;

    public TaskResultCollector(Iterable<? extends ApiHandle<?>> handles)
    {
        resultsByTask = new ArrayMap<>();

        for (ApiHandle<?> handle : handles)
        { resultsByTask.put(handle.getApiKey(), null); }

        // Example: three handles, two of them sharing a key, give a count of 2.
        pendingCount = resultsByTask.keySet().size();
    }

    public final void recordResult(ApiKey<?> key, ConnectionResult result, String message)
    {
        resultsByTask.put(key, result);
        resultMessages.put(key, message);
        // Each call lowers the count by one whatever the key, so exactly one report per key is
        // expected.
        --pendingCount;

        // A single failure is enough, and the flag is never cleared.
        if (!result.isSuccess()) { hasFailure = true; }

        // With no handles the count starts at 0 and this branch is not reached, since the first
        // call takes it to -1.
        if (pendingCount == 0) {
            if (hasFailure)
            {
                // The exception gets the full result map, successes included.
                AvailabilityException e = new AvailabilityException(resultsByTask);
                resultSource.setException(e);
            }
            else
            { resultSource.setResult(resultMessages); }
        }
    }

    public final Task<Map<ApiKey<?>, String>> getResultTask()
    { return resultSource.getTask(); }

    public final Set<ApiKey<?>> getTaskKeys()
    { return resultsByTask.keySet(); }
}
