/*
 * A STARTUP-type initializer that, on start, initializes ReportSender with the context, enables it
 * and then starts it, in that order.
 */
package unnamed;

public final class StartupInitializer
  implements InitManager.Initializer
{
  @Override
  public void onStart(InitManager.InitContext initContext)
  {
    ReportSender.init(initContext);
    ReportSender.setEnabled(true);
    ReportSender.start();
  }
  
  @Override
  public InitManager.InitType getType()
  {
    return InitManager.InitType.STARTUP;
  }
}
