/*
 * A Resources object built from another instance's assets, display metrics and configuration. It
 * sends getDrawable through DrawableManager while the context, held through a WeakReference so the
 * wrapper does not keep it alive, still exists. Once that context is gone, it falls back to the
 * platform loader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.ref.WeakReference;

public class ResourcesWrapper extends Resources {

    /**
     * Static switch shared by all instances; it is off by default. isLegacyEnabled is true only
     * when it is on and the API level is 20 or below.
     */
    public static boolean sEnabled = false;

    public final WeakReference<Context> contextRef;

    public ResourcesWrapper(Context context, Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        contextRef = new WeakReference<>(context);
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static boolean isLegacyEnabled() {
        return isEnabled() && Build.VERSION.SDK_INT <= 20;
    }

    public final Drawable getDrawableCompat(int resId) {
        // Calls the platform loader directly, skipping the DrawableManager route of the override
        // below.
        return super.getDrawable(resId);
    }

    @Override
    public Drawable getDrawable(int id) {
        Context context = contextRef.get();
        if (context != null) {
            return DrawableManager.get().loadDrawable(context, this, id);
        }
        return super.getDrawable(id);
    }

}
