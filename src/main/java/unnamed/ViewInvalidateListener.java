package unnamed;

import android.animation.ValueAnimator;

/**
 * Calls postInvalidate() on the chart it is assigned to.
 */
public class ViewInvalidateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ChartBase chart;

    public ViewInvalidateListener(ChartBase chart) {
        this.chart = chart;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // postInvalidate may be called off the UI thread. The chart is redrawn on every animation
        // frame.
        chart.postInvalidate();
    }
}
