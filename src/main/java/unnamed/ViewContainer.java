package unnamed;

import android.view.View;

/**
 * Extends ViewGroupBase with operations to add and remove single views.
 */
public interface ViewContainer extends ViewGroupBase
{

	public abstract void add(View view);

    public abstract void remove(View view);
}
