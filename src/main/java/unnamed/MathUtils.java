/*
 * Small float geometry helpers: linear interpolation, the distance between two points, and the
 * largest distance from a point to the four corners of a bounding box.
 */
package unnamed;

public final class MathUtils {


    /**
     * t = 0 gives a and t = 1 gives b; for example, lerp(2, 10, 0.25) = 1.5 + 2.5 = 4.
     */
    public static float lerp(float a, float b, float t) {
        return (a * (1.0f - t)) + (b * t);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return (float) Math.hypot((double) x, (double) y);
    }

    /**
     * Each corner pairs one horizontal with one vertical bound, covering all four combinations;
     * the result is the distance to the farthest corner.
     */
    public static float maxCornerDistance(float x, float y, float boundsRight, float boundsTop, float boundsLeft, float boundsBottom) {
        return maxOfFour(distance(x, y, boundsRight, boundsTop), distance(x, y, boundsLeft, boundsTop), distance(x, y, boundsLeft, boundsBottom), distance(x, y, boundsRight, boundsBottom));
    }

    public static float maxOfFour(float a, float b, float c, float d) {
        float max;
        // The comparisons are strict, so on a tie a later argument is returned, which is the same
        // value.
        if (a > b && a > c && a > d) {
            max = a;
        } else if (b > c && b > d) {
            max = b;
        } else if (c > d) {
            max = c;
        } else {
            max = d;
        }
        return max;
    }
}
