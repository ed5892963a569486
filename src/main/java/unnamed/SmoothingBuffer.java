/*
 * Base for a fixed-size float buffer with a position index, two phase factors that default to 1,
 * and offset and sample counters.
 */
package unnamed;

public abstract class SmoothingBuffer<T> {
    public int index = 0;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public int offset = 0;

    public int sampleCount = 0;

    public final float[] buffer;

    public SmoothingBuffer(final int size) {

        index = 0;

        buffer = new float[size];

    }

    public void setSmoothing(final float startFactor, final float endFactor) {
        this.phaseX = startFactor;
        this.phaseY = endFactor;
    }

    public int size() {
        return buffer.length;
    }

    /**
     * Only index is rewound; the buffer contents, offset and sampleCount keep their values.
     */
    public void reset() {
        index = 0;
    }
}
