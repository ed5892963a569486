package unnamed;

/**
 * Data set that shows two colours in the legend, one for each of its two kinds of value.
 */
public interface HighlightDataSet {
    int getHighlightColor();

    int getHighlightLabelColor();
}
