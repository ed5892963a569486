package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        AppTaskExecutor.getInstance().executeOnMain(command);
    }
}
