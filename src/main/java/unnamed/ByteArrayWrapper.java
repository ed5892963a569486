/*
 * Keeps the full array for getBytes while giving the superclass a copy of only the first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper extends ByteArrayBase {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        // copyOfRange pads with zero bytes when the array is shorter than 25.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
