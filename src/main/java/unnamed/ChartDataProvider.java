/*
 * Chart data source that adds bar data and bar drawing options to entry access.
 */
package unnamed;

public interface ChartDataProvider extends EntryProvider {

    boolean isHighlightEnabled();

    BarData getBarData();

    boolean isStacked();

    boolean isDrawBarShadow();
}
