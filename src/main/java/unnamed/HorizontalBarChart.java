package unnamed;

import android.content.Context;

/**
 * Bar chart whose bars run horizontally: its value axis is the horizontal one.
 */
public abstract class HorizontalBarChart extends ChartView<BarData> {

    public HorizontalBarChart(Context context) {
        super(context);
    }
}
