package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push-notification service's (OneSignal's) handler of a tapped notification,
 * which LaunchRouterActivity calls. The stand-in gets no notifications to route, so a tap opens
 * the app at its start screen.
 */
public class RouterLauncher {

    public static void launch(Context context, Intent intent) {
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (start != null) {
            context.startActivity(start);
        }
    }
}
