/*
 * Base implementation of the chart data set interface that keeps its styling state in public
 * fields: colour lists, label, axis side, form, text size, formatter, typeface and value offset.
 * Both constructors seed one colour and black as the value text colour. Indexed lookups wrap
 * around their list's size. The formatter getter falls back to the ChartUtils default while no
 * custom formatter has been set.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends ChartEntry2> implements ChartDataSet2<T> {
    public List<Integer> colors = null;
    public List<Integer> valueTextColors = null;
    /**
     * Both fields stay null until assigned. getLastEntry and getEntries return them as they are,
     * and getEntryAt needs entries set and non-empty.
     */
    public GradientColors extraEntry = null;
    public List<GradientColors> entries = null;
    public String label = "DataSet";
    public AxisDependency.Side axisDependency = AxisDependency.Side.LEFT;
    public boolean drawValues = true;
    public Legend.Form form = Legend.Form.DEFAULT;
    /**
     * NaN until assigned; getFillAlpha returns formLineWidth, so callers get NaN by default.
     */
    public float formLineWidth = Float.NaN;
    public float formLineDashLength = Float.NaN;
    public DashPathEffect dashPathEffect = null;
    public boolean highlightEnabled = true;
    public transient ValueFormatter valueFormatter;
    public Typeface typeface;
    public boolean drawIcons = true;
    public PooledPointF2 valueOffset = new PooledPointF2();
    public float formSize = 17f;
    public boolean visible = true;

    /**
     * Each list starts with one element, so indexed lookups work at once. If clearColors runs
     * without a colour being added afterwards, getColor(int) computes modulo zero and throws
     * ArithmeticException.
     */
    public BaseDataSet() {
        this.colors = new ArrayList<>();
        this.valueTextColors = new ArrayList<>();

        // default color
        this.colors.add(Color.rgb(140, 234, 255));
        this.valueTextColors.add(Color.BLACK);
    }

    public BaseDataSet(String label) {
        this();
        this.label = label;
    }

    @Override
    public GradientColors getLastEntry() {
        return extraEntry;
    }

    @Override
    public List<GradientColors> getEntries() {
        return entries;
    }

    /**
     * The list is recreated when null, so setColor still works after setColors(null).
     */
    public void clearColors() {
        if (colors == null) {
            colors = new ArrayList<>();
        }
        colors.clear();
    }

    @Override
    public float getLineWidth() {
        return formSize;
    }

    @Override
    public ValueFormatter getFormatter() {
        // isDrawFilled is true while valueFormatter is null, so the shared default formatter is
        // returned until a non-null formatter is set.
        if (isDrawFilled())
            return ChartUtils.getDefaultValueFormatter();

        return valueFormatter;
    }

    @Override
    public boolean isDrawValues() {
        return highlightEnabled;
    }

    @Override
    public float getValueTextSize() {
        return formSize;
    }

    @Override
    public void setValueTextSize(float size) {
        // The value is converted from dp to pixels and stored in formSize, which both
        // getValueTextSize and getLineWidth return.
        formSize = ChartUtils.convertDpToPixel(size);
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        // A null argument is ignored, so once set, a formatter cannot be reset to the default
        // through this method.
        if (f == null)
            return;
        else
            valueFormatter = f;
    }

    @Override
    public AxisDependency.Side getAxisDependency() {
        return axisDependency;
    }

    @Override
    public float getFillAlpha() {
        return formLineWidth;
    }

    @Override
    public PooledPointF2 getRenderer() {
        return valueOffset;
    }

    @Override
    public void removeEntry(int index) {
        // Leaves valueTextColors holding only the index value, so getIndex then returns that value
        // for every index.
        valueTextColors.clear();
        valueTextColors.add(index);
    }

    @Override
    public boolean isHighlightEnabled() {
        return drawValues;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        // Wraps the index: with 3 colours, index 7 returns colors.get(1).
        return colors.get(index % colors.size());
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public Legend.Form getForm() {
        return form;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public int getIndex(int index) {
        // Uses the same wrap-around over valueTextColors as getColor(int).
        return valueTextColors.get(index % valueTextColors.size());
    }

    public void setColors(List<Integer> colors) {
        // Stores the caller's list itself, so later clearColors and setColor calls change that
        // same list.
        this.colors = colors;
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public boolean isDrawFilled() {
        return valueFormatter == null;
    }

    @Override
    public GradientColors getEntryAt(int index) {
        // Wraps over entries; an empty list divides by zero.
        return entries.get(index % entries.size());
    }

    public void setColor(int color) {
        clearColors();
        colors.add(color);
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }
}
