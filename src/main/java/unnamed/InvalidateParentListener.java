package unnamed;

import android.view.View;

/* Invalidates the parent of the host's view on every update so that it gets redrawn. */
public class InvalidateParentListener implements ViewUpdateListener
{
    public final ViewHost owner;
    public InvalidateParentListener(ViewHost owner)
    {
        this.owner = owner;
    }
    /**
     * The passed view is ignored. The cast assumes the host view's parent is itself a View.
     */
    @Override
    public void onViewUpdate(View invalidatedView)
    {
        ((View) owner.hostView.getParent()).invalidate();
    }
}
