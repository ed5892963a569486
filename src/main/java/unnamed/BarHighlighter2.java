/*
 * Highlighter variant that measures touch distance along y only and passes touch coordinates to
 * lookups with y first. getHighlightsAt collects every entry at an x value, falling back to the
 * entry found by rounding, and turns each one into a Highlight with its pixel position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BarHighlighter2 extends BarHighlighter
{
    public BarHighlighter2(ChartDataProvider chart)
    {
        super(chart);
    }

    @Override
    public List<Highlight> getHighlightsAt(ChartDataSet2 data, int dataSet, float xValue, Axis.Rounding axis)
    {
        List<Highlight> highlights = new ArrayList<Highlight>();
        List<ChartEntry2> entries = data.getEntriesForXValue(xValue);
        // If no entry sits exactly at xValue, take the entry chosen by the rounding rule and
        // collect all entries at its x.
        if (entries.size() == 0)
        {
            ChartEntry2 entryWithoutRounding = data.getEntryByRounding(xValue, Float.NaN, axis);
            if (entryWithoutRounding != null)
                entries = data.getEntriesForXValue(entryWithoutRounding.getX());
        }
        if (entries.size() == 0)
            return highlights;
        for (ChartEntry2 entry : entries)
        {
            PointD goldPoint = chart.getEntry(data.getAxisDependency()).getPixelForValues(entry.getY(), entry.getX());
            highlights.add(new Highlight(entry.getX(), entry.getY(), (float) goldPoint.x, (float) goldPoint.y, dataSet, data.getAxisDependency()));
        }
        return highlights;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y)
    {
        BarData barData = chart.getBarData();
        PointD pos = getValuesForTouch(y, x);
        Highlight high = getHighlightForPoint((float) pos.y, y, x);
        if (high == null)
            return null;
        BarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
        // Stacked sets get a highlight built from the touch values; other sets return the plain
        // highlight after pos is recycled.
        if (set.isStacked())
            return buildHighlight(high, set, (float) pos.y, (float) pos.x);
        PointD.recycle(pos);
        return high;
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2)
    {
        return Math.abs(y1 - y2);
    }
}
