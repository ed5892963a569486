package unnamed;

import android.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutor2 implements Executor {

    @Override
    public void execute(Runnable runnable) {
        // Every runnable is handed to the shared ArchTaskExecutor, never run on the calling thread.
        ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
    }
}
