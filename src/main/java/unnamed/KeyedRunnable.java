/*
 * Running it does not run task; it registers an ActivityResumeCallback wrapping this object with
 * ActivityHolder under key.
 */
package unnamed;

public final class KeyedRunnable
implements Runnable
{
	public final String key;
	public final Runnable task;

	public KeyedRunnable(String key, Runnable task)
	{
		this.key = key;
		this.task = task;
	}
	
	@Override
	public void run()
	{
		ActivityHolder.addResumeCallback(this.key, new ActivityResumeCallback(this));
	}
}
