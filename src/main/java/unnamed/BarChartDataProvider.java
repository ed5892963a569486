/*
 * Adds bar width, counts, stacking state and stack labels to a data set of stacked bar entries.
 */
package unnamed;

public interface BarChartDataProvider extends ChartDataSet<StackedBarEntry> {
    float getBarWidth();
    int getBarCount();
    int getStackSize();
    boolean isStacked();
    int getHighlightCount();
    int getMaxVisibleCount();
    String[] getStackLabels();
}
