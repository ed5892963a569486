package unnamed;

/**
 * Data source contract for bar charts: bar data plus highlight, stacking and shadow settings.
 */
public interface ChartDataProvider extends BaseChartProvider {

    boolean isHighlightEnabled();

    BarSeriesData getBarData();

    boolean isStacked();

    boolean isDrawBarShadow();
}
