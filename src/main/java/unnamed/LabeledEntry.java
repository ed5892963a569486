package unnamed;

/**
 * Entry of a pie data set: a value with the label shown for it in the legend.
 */
public class LabeledEntry extends ChartEntry2 {

    /**
     * Stays null until it is set; nothing here gives it a default.
     */
    public String label;

    public String getLabel() {
        return label;
    }
}
