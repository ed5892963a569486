/*
 * Casts plain Object arguments to framework MediaDescription types to read or set their media URI;
 * an argument of another type throws ClassCastException.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionUtil {
    public static Uri getUri(Object descriptionObj) {
        return ((MediaDescription) descriptionObj).getMediaUri();
    }

    public static class MediaDescriptionBuilderHelper {
        public static void setUri(Object descriptionBuilderObj, Uri uri) {
            ((MediaDescription.Builder) descriptionBuilderObj).setMediaUri(uri);
        }
    }
}
