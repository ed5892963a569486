/*
 * Turns each stacked bar entry into rectangles for horizontal bars: the entry's x sets the bar's
 * vertical span from x minus half the bar width to x plus half, and its values set the horizontal
 * extent. Entries are visited up to the count scaled by phaseX, so an animation reveals bars one
 * by one, and value edges are scaled by phaseY. Stacked entries give one rectangle per value,
 * plain ones a single rectangle between zero and y.
 */
package unnamed;

public class BarChartRenderer extends BarRenderer {

    public BarChartRenderer(int colorValueStack, int colorLabels, boolean useSoftwareLayer) {
        super(colorValueStack, colorLabels, useSoftwareLayer);
    }

    @Override
    public void drawDataSet(BarChartDataProvider chart) {
        // With 10 entries and phaseX 0.5, size is 5.0, so only indices 0 to 4 are drawn.
        float size = chart.getEntryCount() * phaseX;
        float halfBarWidth = barWidth / 2.0F;

        for (int i = 0; i < size; i++) {
            StackedBarEntry entry = chart.getEntryForIndex(i);
            if (entry != null) {
                float xPos = entry.getX();
                float yPos = entry.getY();
                float[] values = entry.getValues();
                if (stacked && values != null) {
                    // positive values stack upwards from zero, negative ones from the negative sum
                    float negativeBase = -entry.getNegativeSum();
                    float positiveBase = 0.0F;

                    for (int k = 0; k < values.length; k++) {
                        float value = values[k];
                        float start;
                        float end;
                        float nextNegativeBase;
                        // Positive values 3 then 2 give segments 0..3 and 3..5; if getNegativeSum
                        // returns 4, values -1 then -3 give -4..-3 and then -3..0.
                        if (value >= 0.0F) {
                            start = positiveBase;
                            end = value + positiveBase;
                            positiveBase = end;
                            nextNegativeBase = negativeBase;
                        } else {
                            start = negativeBase;
                            end = Math.abs(value) + negativeBase;
                            nextNegativeBase = end;
                        }

                        float bottom = xPos - halfBarWidth;
                        float top = xPos + halfBarWidth;
                        float left;
                        float right;
                        // When inverted, left takes the larger edge and right the smaller, which
                        // mirrors the bar; otherwise left is the smaller edge.
                        if (inverted) {
                            left = start >= end ? start : end;
                            right = start <= end ? start : end;
                        } else {
                            right = start >= end ? start : end;
                            left = start <= end ? start : end;
                        }

                        // Both horizontal edges are multiplied by phaseY, which shrinks the
                        // segment toward zero while the animation runs.
                        this.addBarRect(left * phaseY, top, right * phaseY, bottom);
                        negativeBase = nextNegativeBase;
                    }
                } else {
                    float bottom = xPos - halfBarWidth;
                    float top = xPos + halfBarWidth;
                    float left;
                    float right;
                    if (inverted) {
                        // A plain bar always runs between zero and y, on whichever side of zero y
                        // lies.
                        left = yPos >= 0.0F ? yPos : 0.0F;
                        right = yPos <= 0.0F ? yPos : 0.0F;
                    } else {
                        right = yPos >= 0.0F ? yPos : 0.0F;
                        left = yPos <= 0.0F ? yPos : 0.0F;
                    }

                    // When right is positive it is the edge away from zero and gets phaseY;
                    // otherwise left is the edge that is scaled.
                    if (right > 0.0F) {
                        right *= phaseY;
                    } else {
                        left *= phaseY;
                    }

                    this.addBarRect(left, top, right, bottom);
                }
            }
        }

        // Called once, after rectangles for every visited entry have been added.
        this.reset();
    }
}
