/*
 * Abstract executor with one method for general work, one for the main thread and an isActive
 * query.
 */
package unnamed;

public abstract class TaskExecutor3 {
    public abstract void execute(Runnable r);

    public abstract void executeOnMain(Runnable r);

    public abstract boolean isActive();
}
