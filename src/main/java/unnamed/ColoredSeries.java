package unnamed;

import android.graphics.Color;

import java.util.List;

/**
 * Series that uses one color for all of its entries.
 */
public abstract class ColoredSeries<T extends ChartEntry2> extends Axis<T> implements ChartDataSet<T> {

    /**
     * Every entry uses this single color, opaque RGB 255,187,115, unless the field is changed.
     */
    public int defaultColor = Color.rgb(255, 187, 115);

    /**
     * Entries and label are passed unchanged to Axis.
     */
    public ColoredSeries(List<T> entries, String label) { super(entries, label); }

    @Override
    public int getColor() {
        return defaultColor;
    }

}
