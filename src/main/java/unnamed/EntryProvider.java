/*
 * Chart data provider that adds per-axis-side transformer lookup and data access.
 */
package unnamed;

public interface EntryProvider extends ChartDataProvider2 {
    MatrixTransformer getEntry(AxisDependency.Side axis);

    boolean containsEntry(AxisDependency.Side axis);

    ChartDataBase getData();
}
