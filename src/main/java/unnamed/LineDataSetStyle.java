/*
 * Adds line styling to a chart data set: circle drawing, dash effect and line width.
 */
package unnamed;

import android.graphics.DashPathEffect;

public interface LineDataSetStyle<T extends ChartEntry2> extends ChartDataSet<T> {

    boolean isDrawCircles();

    boolean isDashedEnabled();

    DashPathEffect getDashPathEffect();

    float getLineWidth();
}
