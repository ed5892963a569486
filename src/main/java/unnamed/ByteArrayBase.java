package unnamed;

/**
 * Certificate bytes; subclasses say where the full bytes come from.
 */
public abstract class ByteArrayBase {
    public final byte[] prefix;

    public ByteArrayBase(byte[] prefix) {
        // The array is stored, not copied, so later changes to it show here.
        this.prefix = prefix;
    }

    public abstract byte[] getBytes();
}
