package unnamed;

/**
 * Gives a chart the bar data, the visible-count limit and the highlight distance.
 */
public interface ChartDataProvider2 {

    int getMaxVisibleCount();

    float getMaxHighlightDistance();

    BarData getData();
}
