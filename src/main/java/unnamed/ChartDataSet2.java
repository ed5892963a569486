package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

/**
 * This is the contract a chart reads to draw one data set. getEntryByIndex, getEntryForXy and
 * indexOf work on T, while getEntries, getEntryAt and getLastEntry return GradientColors.
 */
public interface ChartDataSet2<T extends ChartEntry2> {

    // Meta
    public String getLabel();
    public boolean isVisible();

    // Data
    public int getColor();
    /**
     * This color is looked up per index, separately from the single color from getColor().
     */
    public int getColor(int index);

    public GradientColors getEntryAt(int xIndex);
    public int getIndex(int xIndex);
    public List<T> getEntriesForXValue(float xValue);
    public List<Integer> getColors();
    public List<GradientColors> getEntries();

    /**
     * Returns the maximum y-value this DataSet holds.
     */
    public float getYMax();

    /**
     * Returns the minimum y-value this DataSet holds.
     */
    public float getYMin();

    /**
     * Returns the maximum x-value this DataSet holds.
     */
    public float getXMax();

    public int getEntryCount();

    /**
     * Valid indices presumably run from zero to below getEntryCount().
     */
    public T getEntryByIndex(int index);

    public T getEntryForXy(float x, float y);

    /**
     * Returns the DataSets Typeface used for drawing the values of the DataSet.
     */
    public Typeface getTypeface();

    /**
     * Returns text size that is used for drawing the DataSets values.
     */
    public float getValueTextSize();

    /**
     * Returns true if print values of Dataset, else false
     */
    public boolean isDrawValues();

    public boolean isHighlightEnabled();

    /**
     * Returns the form of the legend below the chart to which the DataSet
     * should be associated.
     */
    public Legend.Form getForm();

    public float getLineWidth();

    /**
     * Returns the line-width in which the legend should be drawn.
     */
    public float getFormLineWidth();

    public DashPathEffect getDashPathEffect();

    /**
     * Sets the text size that is used for drawing the values.
     */
    public void setValueTextSize(float size);

    /**
     * The formatter here is the one set by setValueFormatter. The text size is paired with
     * setValueTextSize.
     */
    public ValueFormatter getFormatter();

    public void setValueFormatter(ValueFormatter f);

    public boolean isDrawFilled();

    public float getFillAlpha();

    public int indexOf(T entry);

    public AxisDependency.Side getAxisDependency();

    public void setRange(float startX, float endX);

    public T getEntryByRounding(float xValue, float closestToY, Axis.Rounding rounding);

    // Renderer
    public PooledPointF2 getRenderer();

    public boolean isDrawIconsEnabled();

    /**
     * Removes an Entry from the DataSet dynamically.
     *
     * @param index
     */
    public void removeEntry(int index);

    public GradientColors getLastEntry();

}
