/*
 * onCreate and onNewIntent take the same two steps, launch and then finish, so this activity shows
 * no content of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands the activity's intent to RouterLauncher and finishes right away.
 */
public class LaunchRouterActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		RouterLauncher.launch(this, this.getIntent());
		// Finishing after the launch call removes this activity from the back stack once the
		// routed screen has been started.
		this.finish();
	}
	
	@Override
    public void onNewIntent(Intent intent)
	{
        super.onNewIntent(intent);
        RouterLauncher.launch(this, this.getIntent());
        this.finish();
    }
}
