package unnamed;

import android.graphics.DashPathEffect;

/**
 * One legend item: its label and the form drawn beside it. NaN sizes and a null dash effect fall
 * back to the legend's own settings.
 */
public class LegendEntry {

    public String label;
    public Legend.Form form;
    public float formSize;
    public float formLineWidth;
    public DashPathEffect formLineDashEffect;
    public int formColor;

    /**
     * Stores each argument as given, so NaN sizes and a null dash effect reach the legend
     * unchanged.
     */
    public LegendEntry(String label, Legend.Form form, float formSize, float formLineWidth,
                       DashPathEffect formLineDashEffect, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = formLineDashEffect;
        this.formColor = formColor;
    }
}
