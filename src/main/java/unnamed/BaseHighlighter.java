/*
 * Turns a touch on an x/y chart into a Highlight. getHighlightByTouchPoint converts the touch
 * pixel to an x value on the left axis. getHighlightForPoint then asks getHighlightsAt, for each
 * highlight-enabled data set, for the entries at that x together with their pixel positions, and
 * keeps the one nearest the touch. Each PointD taken from a transformer is passed back with
 * PointD.recycle once its values are read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the value nearest to a touch point on a chart with x and y axes.
 */
public class BaseHighlighter<T extends EntryProvider> implements Highlighter {

    public T chart;

    public BaseHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        PointD pos = getValuesForTouch(x, y);
        // The x value is read out before the point is recycled.
        float xVal = (float) pos.x;
        PointD.recycle(pos);
        return getHighlightForPoint(xVal, x, y);
    }

    /** Values at the touch point, read on the left axis; the caller recycles the point. */
    public PointD getValuesForTouch(float x, float y) {
        return chart.getEntry(AxisDependency.Side.LEFT).getValueByPixel(x, y);
    }

    /**
     * Of the values at xVal in the highlight-enabled data sets, the one nearest to the touch point
     * x, y, if it lies within the chart's highlight distance.
     */
    public Highlight getHighlightForPoint(float xVal, float x, float y) {
        ChartData data = getData();
        if (data == null) {
            return null;
        }
        Highlight closest = null;
        // The search starts at the maximum highlight distance, so a touch farther than that from
        // every entry gives null. Because the comparison is strict, on a tie the earlier set wins.
        float closestDistance = chart.getMaxHighlightDistance();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ChartDataSet2 set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Highlight h : getHighlightsAt(set, i, xVal, Axis.Rounding.CLOSEST)) {
                float distance = getDistance(x, y, h.xPx, h.yPx);
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closest = h;
                }
            }
        }
        return closest;
    }

    /**
     * Highlights for the entries of the data set at xValue, or when there is none, at the x of
     * the entry that rounding picks.
     */
    public List<Highlight> getHighlightsAt(ChartDataSet2 data, int dataSet, float xValue, Axis.Rounding rounding) {
        List<Highlight> highlights = new ArrayList<Highlight>();
        List<ChartEntry2> entries = data.getEntriesForXValue(xValue);
        if (entries.isEmpty()) {
            // When no entry sits exactly at xValue, the entry chosen by rounding supplies a new x,
            // and every entry at that x is used; with no such entry the list stays empty.
            ChartEntry2 closest = data.getEntryByRounding(xValue, Float.NaN, rounding);
            if (closest != null) {
                entries = data.getEntriesForXValue(closest.getX());
            }
        }
        for (ChartEntry2 entry : entries) {
            // Entry pixels use the transformer of the set's own axis, while the touch was
            // converted on the left axis only.
            PointD pixels = chart.getEntry(data.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
            // The data set index is stored so the caller can find the set again.
            highlights.add(new Highlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y, dataSet, data.getAxisDependency()));
            PointD.recycle(pixels);
        }
        return highlights;
    }

    public float getDistance(float x1, float y1, float x2, float y2) {
        return MathUtils.distance(x1, y1, x2, y2);
    }

    public ChartData getData() {
        return chart.getData();
    }
}
