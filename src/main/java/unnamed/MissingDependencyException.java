/*
 * An unchecked exception that carries the Feature it is about; its message is Missing followed by
 * the feature's string form.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Thrown when a required dependency is missing.
 */
public final class MissingDependencyException extends UnsupportedOperationException {

    public final Feature type;

    public MissingDependencyException(Feature type) {
        this.type = type;
    }

    @Override
    public final String getMessage() {
        String valueOfType = String.valueOf(this.type);
        // The builder is sized for the 8 characters of "Missing " plus the feature text; a null
        // feature gives "Missing null".
        return new StringBuilder(8 + String.valueOf(valueOfType).length())
                .append("Missing ")
                .append(valueOfType)
                .toString();
    }
}
