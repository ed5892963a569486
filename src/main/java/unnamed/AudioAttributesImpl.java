/*
 * Wraps a platform AudioAttributes for API 21 and later, with equality, hash code and string form
 * all taken from the wrapped attributes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;

@TargetApi(21)
public class AudioAttributesImpl implements AudioAttributesProvider {
    public AudioAttributes attributes;
    /**
     * -1 means no legacy stream type is set; equals and hashCode ignore this field.
     */
    public int legacyStreamType = -1;

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof AudioAttributesImpl)) {
            return false;
        } else {
            AudioAttributesImpl that = (AudioAttributesImpl)other;
            // attributes must be non-null here, since equals is called on it directly.
            return this.attributes.equals(that.attributes);
        }
    }

    @Override
    public int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public String toString() {
        return "AudioAttributesCompat: audioattributes=" + this.attributes;
    }
}
