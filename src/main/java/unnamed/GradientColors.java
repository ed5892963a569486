/*
 * Mutable holder for a start and an end color as ints; both default to 0 until set.
 */
package unnamed;

public class GradientColors {

    public int startColor;
    public int endColor;

    public int getEndColor() {
        return endColor;
    }

    public int getStartColor() {
        return startColor;
    }

}
