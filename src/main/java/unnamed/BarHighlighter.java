package unnamed;

public class BarHighlighter extends BaseHighlighter<ChartDataProvider> {



    public BarHighlighter(ChartDataProvider chart) {
        super(chart);
    }

    /**
     * Builds the highlight for a stacked entry, placed on the range
     * selected by the given y-value.
     *
     * @param high the Highlighted object
     * @param set  the corresponding DataSet
     * @param x    the x-value of the highlight position
     * @param y    the y-value of the highlight position
     */
    public Highlight buildHighlight(Highlight high, BarDataSet set, float x, float y) {
        // Returns null if no entry is at x; unstacked entries keep the given highlight.
        StackedBarEntry e = set.getEntryForXy(x, y);
        if (e == null) {
            return null;
        }
        if (e.getValues() == null) {
            return high;
        }
        PositionPoint[] ranges = e.getRanges();
        // An entry with an empty ranges array yields no highlight.
        if(ranges.length > 0) {
            int stackIndex = findRangeIndex(ranges, y);
            PointD pt = chart.getEntry(set.getAxisDependency())
                    .getPixelForValues(high.getX(), ranges[stackIndex].positionY);
            Highlight retVal = new Highlight(e.getX(), e.getY(), (float) pt.x, (float) pt.y, high.getDataSetIndex(), stackIndex, high.getAxis());
            //Release Object
            PointD.recycle(pt);
            return retVal;
        }
        return null;
    }

    /**
     * Searches for the stack-index of the given Y-value.
     */
    public int findRangeIndex(PositionPoint[] ranges, float y) {
        // Null or empty ranges map to index 0.
        if (ranges == null || ranges.length == 0) return 0;
        for (int i = 0; i < ranges.length; i++) {
            if (ranges[i].accepts(y)) return i;
        }
        int i = Math.max(ranges.length - 1, 0);
        return y > ranges[i].positionY ? i : 0;
    }

    /**
     * Returns the bar that contains the given xy-pixel coordinates.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight high = super.getHighlightByTouchPoint(x, y);
        if (high == null) {
            return null;
        }

        // On the stacked path this point is not recycled here.
        PointD pharse = getValuesForTouch(x, y);
        BarDataSet set = chart.getBarData().getDataSetByIndex(high.getDataSetIndex());
        if (set.isStacked()) {
            return buildHighlight(high, set, (float) pharse.x, (float) pharse.y);
        } else {
            //Release Object
            PointD.recycle(pharse);
            return high;
        }
    }

    // Only the distance along the x axis counts for bars
    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        // y is ignored so a touch selects the nearest bar by column regardless of height.
        return Math.abs(x1 - x2);
    }

    @Override
    public ChartData getData() {
        return chart.getBarData();
    }
}
