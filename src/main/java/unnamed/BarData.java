package unnamed;

/**
 * The bar data sets of a bar chart.
 */
public class BarData extends ChartDataBase<BarDataSet> {
}
