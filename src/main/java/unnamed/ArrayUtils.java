/*
 * Tells whether an array holds a value using a null-tolerant equality check; a null array is
 * treated as empty and gives false.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class ArrayUtils {
    public static <T> boolean contains(T[] array, T value) {
        int length = array != null ? array.length : 0;
        int i;
        for (i = 0; i < length; ++i) {
            if (Objects.equal(array[i], value)) {
                break;
            }
        }
        if (i >= length) {
            i = -1;
        }

        return i >= 0;
    }
}
