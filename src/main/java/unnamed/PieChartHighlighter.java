package unnamed;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartHighlighter extends BaseChartHighlighter<PieChart>
{
    public PieChartHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    public Highlight createHighlight(int xIndex, float x, float y) {
        // A pie chart has a single data set, so the x index picks a slice from it.
        ChartDataSet chartData = chart.getData().getDataSet();
        ChartEntry e = chartData.getEntry(xIndex);
        // The last-but-one argument is fixed at 0 for every pie highlight.
        return new Highlight(xIndex, e.getY(), x, y, 0, chartData.getDataSetIndex());
    }
}
