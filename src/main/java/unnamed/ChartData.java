package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets a chart shows.
 */
public class ChartData<T extends ChartDataSet2> {

    public List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    public ChartData(T dataSet) {
        this();
        dataSets.add(dataSet);
    }

    public ChartData(List<T> dataSets) {
        // The given list is held as it is, not copied. Later changes to it show in the chart, and
        // a null list makes the other methods throw.
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at index, or null for an index outside the list. */
    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    /** Number of entries over all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** The data set with the most entries, or null when there are none. */
    public T getDataSetWithMaxEntries() {
        T max = null;
        for (T set : dataSets) {
            // The strict comparison keeps the first set when two have the same count.
            if (max == null || set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }

    /** The entry a highlight stands for, looked up by its data set, x and y. */
    public ChartEntry2 getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        // The entry is looked up by both the x and the y of the highlight.
        return set == null ? null : set.getEntryForXy(highlight.getX(), highlight.y);
    }
}
