/*
 * Static checks that return their input unchanged, so they can wrap an expression inline.
 */
package unnamed;

public class Preconditions2 {
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, Object message) {
        if (obj == null) {
            // The message passes through String.valueOf, so a null message gives the text "null".
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    public static int requireNonNegative(int value) {
        // Zero passes; only values below zero throw.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
