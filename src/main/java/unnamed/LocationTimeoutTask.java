/*
 * Blocks for StartupApi's timeout, then logs a warning, calls completeWithFailure and schedules an
 * update with the saved context; an interrupt during the sleep skips all three.
 */
package unnamed;

public final class LocationTimeoutTask
implements Runnable
{
	public LocationTimeoutTask()
	{
	}
	
	@Override
	public void run()
	{
		try
		{
			Thread.sleep(StartupApi.getTimeoutMillis());
			ReportSender.log(ReportSender.LogLevel.WARN, "Location permission exists but GoogleApiClient timed out." +
				" Maybe related to mismatch google-play aar versions.");
			StartupApi.completeWithFailure();
			StartupApi.scheduleUpdate(StartupApi.getSavedContext());
		}
		catch (InterruptedException interruptedException)
		{
		}
	}
}
