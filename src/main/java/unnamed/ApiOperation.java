/*
 * Base for an operation that runs against a Play services client and completes a Boolean task.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiOperation<A extends Api.AnyClient, L> {

    public abstract void execute(A api, TaskCompletionSource<Boolean> source);
}
