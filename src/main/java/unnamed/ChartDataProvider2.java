package unnamed;

/**
 * Gives a chart its data, the visible-count limit and the highlight distance.
 */
public interface ChartDataProvider2 {

    int getMaxVisibleCount();

    float getMaxHighlightDistance();

    ChartData getData();
}
