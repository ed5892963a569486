package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

/**
 * The reader and writer parcels can be sliced so nested reader will only read available data without intervension from outer or inner data.
 *
 */
public class ParcelStream extends ParcelWriter {

    public final Parcel parcel;

    /**
     * Start and end position of this data in the parcel, and the position of the next block to read.
     */
    public final int startPosition, endPosition;
    public int readPosition = 0;

    /**
     * The offsets of the written block headers, by block key.
     */
    public final SparseIntArray blockOffsets = new SparseIntArray();

    /**
     * The key of block header to add to.
     */
    public int currentTag = -1;
    public final String indent;


    /**
     * Create reader / writer for root data
     *
     * @param parcel the parcel to write / read
     */
    public ParcelStream(Parcel parcel) {
        // The root stream spans from the parcel's current position to its data size, so blocks
        // that are already in the parcel before that position are never scanned.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "");
    }

    /**
     * Create reader / writer for nested data
     *
     * @param parcel        the parcel to write / read
     * @param startPosition the start position
     * @param endPosition   the end position
     */
    public ParcelStream(Parcel parcel, int startPosition, int endPosition, String indent) {
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = this.startPosition;
        this.indent = indent;
    }

    /**
     * @inheritDoc
     */
    @Override
    public ParcelWriter nestedReader() {
        // The nested reader starts at the current parcel position. Before any block has been found
        // it inherits the outer end; after that it ends at readPosition, which findTag moved to
        // the end of the matched block.
        return new ParcelStream(parcel, parcel.dataPosition(), readPosition == startPosition ? endPosition : readPosition, indent + "  ");
    }

    /**
     * @inheritDoc
     */
    @Override
    public int readInt() {
        return parcel.readInt();
    }

    /**
     * @inheritDoc
     */
    @Override
    public String readString() {
        return parcel.readString();
    }

    /**
     * @inheritDoc
     */
    @Override
    public byte[] readByteArray() {
        byte[] result = null;
        // The length prefix comes first. -1 marks a null array, which writeByteArray writes for
        // null.
        int length = parcel.readInt();
        if (length >= 0) {
            result = new byte[length];
            parcel.readByteArray(result);
        }
        return result;
    }

    /**
     * @inheritDoc
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeByteArray(byte[] array) {
        if (array != null) {
            parcel.writeInt(array.length);
            parcel.writeByteArray(array);
        } else {
            parcel.writeInt(-1);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    /**
     * Go to the nearest key position.
     * This will to to the nearest key that match
     *
     * @param key The key to search
     * @return True if a key is found, false if no key is found and the search goes to the end of the data
     */
    @Override
    public boolean seekToTag(int key) {
        // On success the parcel is left just past the matching block's header, at its payload.
        int position = findTag(key);
        if (position == -1) return false;
        parcel.setDataPosition(position);
        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void beginBlock(int blockKey) {
        // Starting a block first closes the open one, so only one block is open at a time and
        // blocks never nest.
        closeBlock();
        currentTag = blockKey;

        blockOffsets.put(blockKey, parcel.dataPosition());
        // This size placeholder is overwritten by closeBlock. The block key follows it, giving an
        // 8-byte header.
        writeInt(0);
        writeInt(blockKey);
    }

    @Override
    public void closeBlock() {
        // if the current block is valid, set its size
        if (currentTag >= 0) {
            final int blockOffset = blockOffsets.get(currentTag);
            final int offset = parcel.dataPosition();

            parcel.setDataPosition(blockOffset);
            // The size includes the header. For example, a header at offset 100 closed at offset
            // 140 gets size 40.
            parcel.writeInt(offset - blockOffset); // block size including its header

            // set back to original position
            parcel.setDataPosition(offset);
        }
    }

    public final int findTag(int key) {
        int size,blockKey;
        // Each header is size, then key. Adding the size jumps readPosition to the next header.
        while (readPosition < endPosition) {
            parcel.setDataPosition(readPosition);

            size = parcel.readInt();
            blockKey = parcel.readInt();

            readPosition += size;
            if (blockKey == key) {
                return parcel.dataPosition();
            }

        }
        // No block with this key lies before endPosition. readPosition is now at or past the end,
        // so later searches on this stream return -1 too.
        return -1;
    }

}
