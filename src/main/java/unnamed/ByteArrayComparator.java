package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]>
{
    /**
     * Orders arrays by length first; arrays of equal length are ordered by
     * the first differing byte, compared as signed values.
     */
    @Override
    public int compare(byte[] a, byte[] b) {
        final int len = a.length;
        final int len2 = b.length;
        if (len == len2) {
            for (int i = 0; i < len; i++) {
                if (a[i] != b[i]) {
                    // Values are signed, so 0x80 (-128) sorts before 0x01; the difference stays
                    // within -255..255.
                    return a[i] - b[i];
                }
            }
            return 0;
        }
        // Both lengths are non-negative, so this difference cannot overflow.
        return len - len2;
    }
}
