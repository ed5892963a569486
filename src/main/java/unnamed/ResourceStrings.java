package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Looks up string resources by name with Resources.getIdentifier(), in the package
 * that holds the Google Play services common resources.
 */
public class ResourceStrings
{
    public final Resources resources;
    public final String packageName;

    public ResourceStrings(Context context)
    {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The package name is taken from a known resource id, so lookups search that package
        // rather than the context's own package.
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public String getString(String resourceName)
    {
        int resId = this.resources.getIdentifier(resourceName, "string", this.packageName);
        // getIdentifier returns 0 for an unknown name. In that case this returns null instead of
        // throwing.
        if (resId == 0)
        {
            return null;
        } else
        {
        	return this.resources.getString(resId);
        }
    }
}
