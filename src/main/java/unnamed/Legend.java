/*
 * Holds a chart legend's style settings and measures the space it needs. computeLegendSize takes a
 * Paint and a ViewPortHandler, stores neededWidth and neededHeight, and in horizontal orientation
 * also rebuilds labelSizes, wrapFlags and lineSizes, which a renderer reads back through the
 * getters. The measurement lists are cleared on each horizontal pass, so they only describe the
 * entries as of the last call. Spacing and form-size fields hold dp and are converted to pixels
 * during measurement, while the offsets from the constructor are already pixels.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ChartLabelStyle {

    public enum HorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum VerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public enum Direction {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    public enum Form {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }

    /**
     * Starts as an empty array, so measuring a fresh legend runs no loop iterations and only the x
     * and y offsets end up in neededWidth and neededHeight.
     */
    public LegendEntry[] entries = new LegendEntry[] {};
    public LegendEntry[] customEntries;
    public boolean drawInside = false;
    public HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;
    public VerticalAlignment mVerticalAlignment = VerticalAlignment.BOTTOM;
    public Orientation mOrientation = Orientation.HORIZONTAL;
    public boolean wordWrapEnabled = false;
    public Direction direction = Direction.LEFT_TO_RIGHT;
    public Form form = Form.SQUARE;
    /**
     * Default form size in dp, used for any entry whose own formSize is NaN.
     */
    public float formSize = 8f;
    public float formLineWidth = 3f;
    public DashPathEffect formLineDashEffect = null;
    public float formToTextSpace = 6f;
    public float xOffset2 = 0f;
    public float xEntrySpace = 5f;
    public float yEntrySpace = 3f;
    /**
     * Fraction of the viewport content width a horizontal line may fill before wrapping; with 400
     * px of content, lines wrap past 380 px.
     */
    public float maxSizePercent = 0.95f;
    public float neededWidth = 0f;
    public float neededHeight = 0f;
    public float maxLabelWidth = 0f;
    public float maxEntryHeight = 0f;
    public boolean wrapLines = false;
    /**
     * labelSizes and wrapFlags get one element per entry, indexed like entries, while lineSizes
     * gets one element per laid-out line.
     */
    public List<PooledPointF> labelSizes = new ArrayList<>(16);
    public List<Boolean> wrapFlags = new ArrayList<>(16);
    public List<PooledPointF> lineSizes = new ArrayList<>(16);


    /**
     * textSize and the offsets are stored in pixels here, which is why computeLegendSize adds
     * xOffset and yOffset without converting them.
     */
    public Legend() {
        super();
        textSize = ChartUtils.convertDpToPixel(10f);
        xOffset = ChartUtils.convertDpToPixel(5f);
        yOffset = ChartUtils.convertDpToPixel(3f);
    }

    public List<Boolean> getWrapFlags() {
        return wrapFlags;
    }

    public List<PooledPointF> getLabelSizes() {
        return labelSizes;
    }

    public List<PooledPointF> getLineSizes() {
        return lineSizes;
    }

    public LegendEntry[] getCustomEntries() {
        return customEntries;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public float getMaxSizePercent() {
        return maxSizePercent;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public float getXOffset2() {
        return xOffset2;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public boolean isDrawInside() {
        return drawInside;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public void computeLegendSize(Paint p, ViewPortHandler viewPortHandler) {

        float labelLineHeight;
        float formHeight;
        // These pixel-converted locals shadow the dp fields for the rest of the method.
        float formToTextSpace = ChartUtils.convertDpToPixel(this.formToTextSpace);
        float xEntrySpace = ChartUtils.convertDpToPixel(this.xEntrySpace);
        float yEntrySpace = ChartUtils.convertDpToPixel(this.yEntrySpace);
        float xOffset2 = ChartUtils.convertDpToPixel(this.xOffset2);
        // Horizontal wrapping is decided by wordWrapEnabled.
        final boolean wordWrapEnabled = this.wordWrapEnabled;
        LegendEntry[] entries = this.entries;
        int entryCount = entries.length;
        formHeight = ChartUtils.convertDpToPixel(formSize);

        // Both maxima are refreshed on every call, whatever the orientation.
        maxEntryHeight = calcMaximumEntryHeight(p);
        maxLabelWidth = calcMaximumLabelWidth(p);

        switch (this.mOrientation) {
            case VERTICAL: {
                float maxWidth = 0f, maxHeight = 0f, width = 0f;
                boolean wasStacked = false;
                labelLineHeight = ChartUtils.getLineHeight(p);

                for (int i = 0; i < entryCount; i++) {
                    LegendEntry e = entries[i];
                    boolean drawingForm = e.form != Form.NONE;
                    float formSize = Float.isNaN(e.formSize) ? formHeight : ChartUtils.convertDpToPixel(e.formSize);
                    String label = e.label;
                    // width restarts at each entry unless the previous entries were a run of
                    // null-label forms that is still open.
                    if (!wasStacked) {
                        width = 0f;
                    }

                    if (drawingForm) {
                        if (wasStacked) {
                            width += yEntrySpace;
                        }
                        width += formSize;
                    }

                    if (label != null) {
                        if (drawingForm && !wasStacked) {
                            width += xEntrySpace;
                        } else if (wasStacked) {
                            maxWidth = Math.max(maxWidth, width);
                            maxHeight += labelLineHeight + xOffset2;
                            width = 0f;
                            wasStacked = false;
                        }
                        width += ChartUtils.calcTextWidth(p, label);

                        // grouped forms have null labels
                        if (i < entryCount - 1) {
                            maxHeight += labelLineHeight + xOffset2;
                        }
                    } else {
                        // Null-label forms are laid side by side, separated by yEntrySpace except
                        // after the final entry.
                        wasStacked = true;
                        width += formSize;
                        if (i < entryCount - 1) {
                            width += yEntrySpace;
                        }
                    }
                    maxWidth = Math.max(maxWidth, width);
                }
                neededWidth = maxWidth;
                neededHeight = maxHeight;
                break;
            }
            case HORIZONTAL: {

                labelLineHeight = ChartUtils.getLineHeight(p);
                // Vertical gap between wrapped lines, the Paint's line spacing plus xOffset2.
                float formLineHeight = ChartUtils.getLineSpacing(p) + xOffset2;
                float contentWidth = viewPortHandler.getContentWidth() * maxSizePercent;

                // widest line so far, width of the current entry group and of the current line
                float maxLineWidth = 0f, currentRowWidth = 0f, requiredWidth = 0f;
                // A value of -1 means no run of null-label entries is open; otherwise it holds the
                // index of the run's first entry.
                int stackedStartIndex = -1;

                wrapFlags.clear();
                labelSizes.clear();
                lineSizes.clear();

                for (int i = 0; i < entryCount; i++) {

                    LegendEntry e = entries[i];
                    boolean drawingForm = e.form != Form.NONE;
                    float formSize = Float.isNaN(e.formSize) ? formHeight : ChartUtils.convertDpToPixel(e.formSize);
                    String label = e.label;
                    // One flag is added per entry before any wrap decision, so wrapFlags.set by
                    // index later always finds an element.
                    wrapFlags.add(false);

                    // Inside a stacked run, the width accumulated so far plus yEntrySpace is
                    // carried into this entry, so the run and the following label count as one
                    // unit.
                    float requiredFormWidth = stackedStartIndex == -1 ? 0f : currentRowWidth + yEntrySpace;

                    if (label != null) {

                        labelSizes.add(ChartUtils.calcTextSize(p, label));
                        // labelSizes.get(i) is valid because exactly one size was added for this
                        // index just above.
                        currentRowWidth = requiredFormWidth + (drawingForm ? xEntrySpace + formSize : 0f) + labelSizes.get(i).width;
                    } else {
                        labelSizes.add(PooledPointF.obtain(0f, 0f));
                        currentRowWidth = requiredFormWidth + (drawingForm ? formSize : 0f);
                        if (stackedStartIndex == -1) {
                            // we are keeping track of the first stacked entry
                            stackedStartIndex = i;
                        }
                    }
                    // Width is committed to a line only when a labeled entry closes a unit, or at
                    // the last entry so a trailing stacked run is not lost.
                    if (label != null || i == entryCount - 1) {

                        // Units on the same line are separated by formToTextSpace; the first unit
                        // on a line gets none.
                        float spacing = (requiredWidth == 0f ? 0f : formToTextSpace);
                        // Worked case with wrapping on: contentWidth 100, requiredWidth 70,
                        // spacing 6, unit 30 gives 100 - 70 = 30, less than 36, so the 70 px line
                        // is closed and a new line starts at 30.
                        if (!wordWrapEnabled // No word wrapping, it must fit.
                                || requiredWidth == 0f // The line is empty, it must fit.
                                || (contentWidth - requiredWidth >= spacing + currentRowWidth))// The line is not empty, it still fits.
                            requiredWidth += spacing + currentRowWidth;
                        else { // It doesn't fit, we need to wrap a line
                            lineSizes.add(PooledPointF.obtain(requiredWidth, labelLineHeight));
                            maxLineWidth = Math.max(maxLineWidth, requiredWidth);
                            // The wrap flag goes on the first entry of a stacked run, so the whole
                            // unit moves to the new line together.
                            wrapFlags.set(stackedStartIndex > -1 ? stackedStartIndex : i, true);
                            requiredWidth = currentRowWidth;
                        }
                        // The last entry closes the final line, so any non-empty legend records at
                        // least one line size.
                        if (i == entryCount - 1) {
                            lineSizes.add(PooledPointF.obtain(requiredWidth, labelLineHeight));
                            maxLineWidth = Math.max(maxLineWidth, requiredWidth);
                        }
                    }
                    // A labeled entry ends any stacked run, so the next null-label entry starts a
                    // new one.
                    if (label != null) {
                        stackedStartIndex = -1;
                    }
                }

                neededWidth = maxLineWidth;
                // With three lines the height is 3 label line heights plus 2 formLineHeight gaps;
                // with none it is 0.
                neededHeight = labelLineHeight * lineSizes.size()
                        + formLineHeight * (lineSizes.size() == 0 ? 0 : lineSizes.size() - 1);
                break;
            }


        }

        // Both orientations end here, so the pixel offsets are added once to whichever size was
        // computed.
        neededHeight += yOffset;
        neededWidth += xOffset;
    }

    public float calcMaximumLabelWidth(Paint p) {
        float maxLabelWidth = 0f;
        LegendEntry[] entries = this.entries;

        for (LegendEntry entry : entries) {

            String label = entry.label;
            // Entries with null labels are skipped, so the result is 0 when no entry has a label.
            if (label != null) {

                float length = ChartUtils.calcTextHeight(p, label);
                if (length > maxLabelWidth)
                    maxLabelWidth = length;
            }
        }
        return maxLabelWidth;
    }

    public float calcMaximumEntryHeight(Paint p) {

        float maxEntryHeight = 0f, maxFormSize = 0f, formToTextSpace = ChartUtils.convertDpToPixel(this.xEntrySpace);
        LegendEntry[] entries = this.entries;

        for (LegendEntry e : entries) {

            // Form sizes count for every entry, labeled or not, each converted from dp after
            // falling back to the legend's formSize on NaN.
            float formSize = ChartUtils.convertDpToPixel(Float.isNaN(e.formSize) ? this.formSize : e.formSize);
            if (formSize > maxFormSize)
                maxFormSize = formSize;
            String label = e.label;
            if (label == null)
                continue;
            float length = (float) ChartUtils.calcTextWidth(p, label);
            if (length > maxEntryHeight)
                maxEntryHeight = length;
        }
        return maxEntryHeight + maxFormSize + formToTextSpace;
    }

    public float getFormSize() {
        return formSize;
    }

    public Direction getDirection() {
        return direction;
    }

    public LegendEntry[] getEntries() {
        return entries;
    }

    public Form getForm() {
        return form;
    }

    public Orientation getOrientation() {
        return mOrientation;
    }

    public VerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setEntries(List<LegendEntry> entries) {
        // Copies the list into a new array, so later changes to the list do not reach the legend
        // until this is called again.
        this.entries = entries.toArray(new LegendEntry[entries.size()]);
    }

    public DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }
}
