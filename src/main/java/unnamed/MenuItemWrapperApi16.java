/*
 * Wraps platform ActionProviders for compat menu items so that visibility changes reach a compat
 * listener. createActionProviderWrapper returns a VisibilityAwareActionProvider. That provider
 * forwards visibility and action-view queries to the inner provider and registers itself as the
 * inner provider's platform visibility listener, relaying each change.
 */
package unnamed;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

public class MenuItemWrapperApi16 extends MenuItemWrapperBase
{
    public MenuItemWrapperApi16(Context context, CompatMenuItem object) { super(context, object); }
    @Override
    public MenuItemWrapperBase.ActionProviderWrapper createActionProviderWrapper(ActionProvider actionProvider)
    {
        return new VisibilityAwareActionProvider(mContext, actionProvider);
    }
    class VisibilityAwareActionProvider extends MenuItemWrapperBase.ActionProviderWrapper implements ActionProvider.VisibilityListener
    {
        public CompatActionProvider.VisibilityListener visibilityListener;
        public VisibilityAwareActionProvider(Context context, ActionProvider inner) { super(context, inner); }
        @Override
        public boolean isVisible() { return innerProvider.isVisible(); }
        @Override
        public View onCreateActionView(MenuItem forItem) { return innerProvider.onCreateActionView(forItem); }
        @Override
        public boolean overridesItemVisibility() { return innerProvider.overridesItemVisibility(); }
        @Override
        public void setVisibilityListener(CompatActionProvider.VisibilityListener listener)
        {
            this.visibilityListener = listener;
            // This wrapper is registered with the inner provider only while a compat listener is
            // set. Passing null unregisters it, which stops the relaying.
            innerProvider.setVisibilityListener( listener != null ? this : null );
        }
        @Override
        public void onActionProviderVisibilityChanged(boolean isVisible)
        {
            // The null check guards against the compat listener having been cleared.
            if (visibilityListener != null)
            {
                visibilityListener.onActionProviderVisibilityChanged(isVisible);
            }
        }
    }
}
