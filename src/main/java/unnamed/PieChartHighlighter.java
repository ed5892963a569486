/*
 * Builds pie chart highlights from the first data set only, taking the y value of the entry at
 * xIndex, data set index 0 and that set's axis dependency.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartHighlighter extends ChartHighlighter<PieChart>
{
    public PieChartHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    public Highlight createHighlight(int xIndex, float x, float y) {
        DataSet chartData = chart.getData().getFirstDataSet();
        ChartEntry e = chartData.getEntryForIndex(xIndex);
        return new Highlight(xIndex, e.getY(), x, y, 0, chartData.getAxisDependency());
    }
}
