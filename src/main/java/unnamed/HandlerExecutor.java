/*
 * Executor that posts each command to the given Handler, so commands run later on that handler's
 * thread in the order they were posted.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final MainThreadExecutorHolder holder;
    public final Handler handler;

    public HandlerExecutor(MainThreadExecutorHolder holder, Handler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
