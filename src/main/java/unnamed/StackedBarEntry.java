package unnamed;

import android.annotation.SuppressLint;

/**
 * Suppresses the lint check that asks Parcelable subclasses for a CREATOR field.
 */
@SuppressLint("ParcelCreator")
public class StackedBarEntry extends ChartEntry2 {

    public float negativeSum;

    public float positiveSum;

    public PositionPoint[] ranges;

    public float[] values;

    public StackedBarEntry(float x, float y) {
        super(x, y);
    }

    public float getNegativeSum() {
        return negativeSum;
    }

    public float getPositiveSum() {
        return positiveSum;
    }

    /** Returns the stacked values, or null if this entry is not stacked. */
    public float[] getValues() {
        return values;
    }

    /** Returns true if this entry has a values array, false if not. */
    public boolean hasValues() {
        return values != null;
    }

    public PositionPoint[] getRanges() {
        return ranges;
    }

    /**
     * Returns the base entry's y unchanged. It is not derived from values or the sums.
     */
    @Override
    public float getY() {
        return super.getY();
    }
}
