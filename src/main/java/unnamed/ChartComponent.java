package unnamed;

/**
 * Formats the value of an axis label.
 */
public interface ChartComponent {
    /**
     * The axis comes with the value, so one formatter can serve several axes.
     */
    String formatValue(float value, BaseEntry axis);
}
