package unnamed;

/**
 * Data set of a chart with x and y axes, whose entries are read by their position in the set.
 */
public interface ChartDataSet<T extends ChartEntry2> extends ChartDataSet2<T> {
    /**
     * Gives an entry by its position, beside ChartDataSet2's lookup by x and y.
     */
    T getEntryForIndex(int index);
}
