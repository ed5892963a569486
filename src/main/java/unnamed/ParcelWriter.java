package unnamed;

import android.os.Parcelable;

/**
 * Reads and writes values in keyed blocks; ParcelStream does it over a Parcel.
 */
public abstract class ParcelWriter {

    /**
     * A reader for the data of the block found last.
     */
    public abstract ParcelWriter nestedReader();

    /**
     * Reads take values in the order they were written, so every read must match the type written
     * at that place.
     */
    public abstract int readInt();

    public abstract String readString();

    public abstract byte[] readByteArray();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void writeInt(int value);

    public abstract void writeString(String value);

    public abstract void writeByteArray(byte[] array);

    public abstract void writeParcelable(Parcelable parcelable);

    /**
     * Moves to the data of the block with this key; false when there is none.
     */
    public abstract boolean seekToTag(int key);

    /**
     * Starts a block with this key; the one open before is closed.
     */
    public abstract void beginBlock(int blockKey);

    /**
     * Ends the block left open, such as the last one begun.
     */
    public abstract void closeBlock();
}
