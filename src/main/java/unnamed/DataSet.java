package unnamed;

/**
 * Data set of a pie chart: one slice per entry, read by its position in the set.
 */
public interface DataSet<T extends ChartEntry2> extends ChartDataSet2<T> {
    /**
     * index is the entry's position in the set, one slice per entry.
     */
    T getEntryForIndex(int index);
}
