/*
 * A plain View holding an icon, text and badge count in public fields, with no drawing of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IconTextView extends View
{
	public Drawable icon;
	public CharSequence text;
	public int badgeCount;

	public IconTextView(Context context)
	{
		super(context);
	}
}
