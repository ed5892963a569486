/*
 * Base formatter whose overloads for entries, points and labels all end in the single abstract
 * formatValue(float); a subclass implements that one and may override the others.
 */
package unnamed;

public abstract class ValueFormatter implements ChartComponent, LegacyMarker2 {
    public abstract String formatValue(float value);

    public String formatValue(float value, BaseEntry entry) {
        return this.formatValue(value);
    }

    public String formatValue(float value, StackedBarEntry entry) {
        return this.formatValue(value);
    }

    public String formatValue(float value, LabeledEntry entry) {
        return this.formatValue(value);
    }

    /**
     * Only the point's y value is formatted, as formatLabel also does for an entry.
     */
    public String formatValue(LegacyPoint point) {
        return this.formatValue(point.getY());
    }

    public String formatLabel(StackedBarEntry entry) {
        return this.formatValue(entry.getY());
    }
}
