package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Data set holding its entries in a list, with the bounds of their x and y values.
 */
public abstract class Axis<T extends ChartEntry2> extends BaseDataSet<T> {

    /** Which entry getEntryByRounding takes when none has exactly the x asked for. */
    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    public List<T> values;
    /**
     * The bounds start at opposite extremes so the first entry sets them. With no entries, yMin
     * stays above yMax and xMax stays at -Float.MAX_VALUE.
     */
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;

    public Axis(List<T> entries, String label) {
        super(label);
        // A null list becomes an empty one. A given list is kept itself, so entries added to it
        // later are not in the bounds until addEntry sees them.
        this.values = entries != null ? entries : new ArrayList<T>();
        for (T entry : values) {
            addEntry(entry);
        }
    }

    /** Widens the x and y bounds to take in the entry. */
    public void addEntry(T entry) {
        if (entry == null) {
            return;
        }
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
        // Only the upper x bound is kept. Subclasses widen more through updateXRange.
        updateXRange(entry);
    }

    public void updateXRange(T entry) {
        xMax = Math.max(xMax, entry.getX());
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public T getEntryByIndex(int index) {
        return values.get(index);
    }

    @Override
    public int indexOf(T entry) {
        return values.indexOf(entry);
    }

    @Override
    public float getFormLineWidth() {
        return formLineWidth;
    }

    /** Recomputes the y bounds from the entries whose x lies between startX and endX. */
    @Override
    public void setRange(float startX, float endX) {
        // The y bounds reset, then take in only entries with startX <= x <= endX, both ends
        // inclusive. If none lies there, yMin ends above yMax. The x bounds are left alone.
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        for (T entry : values) {
            if (entry.getX() >= startX && entry.getX() <= endX) {
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> result = new ArrayList<>();
        for (T entry : values) {
            // This is an exact float comparison, so an x computed by other arithmetic may not
            // match.
            if (entry.getX() == xValue) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public T getEntryForXy(float x, float y) {
        return getEntryByRounding(x, y, Rounding.CLOSEST);
    }

    /**
     * The entry whose x is nearest to xValue (UP: the nearest at or above it, DOWN: at or below
     * it); among entries with that x, the one whose y is nearest to closestToY unless it is NaN.
     */
    @Override
    public T getEntryByRounding(float xValue, float closestToY, Rounding rounding) {
        T best = null;
        for (T entry : values) {
            float dx = entry.getX() - xValue;
            // Take entries at x 1 and 3 and ask for 2. UP skips 1 and gives 3, DOWN skips 3 and
            // gives 1, and CLOSEST gives 1.
            if ((rounding == Rounding.UP && dx < 0) || (rounding == Rounding.DOWN && dx > 0)) {
                continue;
            }
            // The distance test is strict, so on a tie the earlier entry wins. The result is null
            // when no entry qualifies.
            if (best == null || Math.abs(dx) < Math.abs(best.getX() - xValue)
                    || (entry.getX() == best.getX() && !Float.isNaN(closestToY)
                    && Math.abs(entry.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = entry;
            }
        }
        return best;
    }
}
