package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a chart axis: the values of its labels, how they are formatted, its line, grid and
 * limit lines.
 */
public class BaseEntry extends ChartLabelStyle {

    /** Values of the labels; entryCount of them are used. */
    public float[] entries = new float[] {};
    public int entryCount = 0;
    /** Number of labels wanted on the axis. */
    public int labelCount = 6;
    public float axisMinimum = 0f;
    public float axisRange = 0f;
    public ChartComponent valueFormatter;
    public boolean drawLabels = true;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1f;
    public DashPathEffect gridDashPathEffect = null;
    /**
     * getLimitLines hands out this very list, so adding to it changes the axis.
     */
    public List<LimitLine> limitLines = new ArrayList<>();
    public float labelRotationAngle = 0f;
    /** Size of the widest and tallest label, in pixels. */
    public int labelWidth = 1;
    public int labelHeight = 1;

    /** Text of label i, or "" for an index outside the entries. */
    public String getFormattedLabel(int index) {
        // This checks against the whole array, not entryCount. An index outside the array gives an
        // empty label instead of throwing.
        if (index < 0 || index >= entries.length) {
            return "";
        }
        return getValueFormatter().formatValue(entries[index], this);
    }

    /** The formatter set on the axis, or the shared default one. */
    public ChartComponent getValueFormatter() {
        // Setting the formatter to null brings back the shared default.
        return valueFormatter != null ? valueFormatter : ChartUtils.getDefaultValueFormatter();
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
