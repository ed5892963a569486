package unnamed;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartHighlighter<T extends PieRadarChartView<?>> implements Highlighter {

    public T chart;

    public List<Highlight> highlights = new ArrayList<>();

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    /**
     * Returns null for a touch outside the radius or an angle that maps to no valid entry index.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (chart.distanceToCenter(x, y) > chart.getRadius()){
            return null;
        }

        float angle = chart.getAngleForPoint(x, y);

        // check if we need to transform the angle for the pie chart
        if (chart instanceof PieChart) {
            // Divides by the animator value so the angle matches the chart while its rotation is
            // animating.
            angle /= chart.getAnimator().getPhaseY();
        }
        int index = chart.getIndexForAngle(angle);

        if (index < 0 || index >= chart.getData().getDataSetWithMaxEntries().getEntryCount())
            return null;
        else
            return createHighlight(index, x, y);
    }

    /**
     * Creates the highlight for the entry at the given index.
     */
    public abstract Highlight createHighlight(int index, float x, float y);
}
