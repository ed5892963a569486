package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor2 implements Executor {

    @Override
    public void execute(Runnable runnable) {
        // Every runnable is handed to the shared TaskScheduler, never run on the calling thread.
        TaskScheduler.getInstance().runTask(runnable);
    }
}
