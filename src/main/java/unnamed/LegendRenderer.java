/*
 * Builds and draws a chart legend. computeLegend turns each data set into LegendEntry items (per
 * stack, per labeled entry, highlight pairs, or color groups), appends custom entries, hands the
 * list to the Legend and has the Legend measure itself with labelPaint. renderLegend then reads
 * the entries, line widths, label widths and wrap flags back from the Legend and lays them out
 * horizontally or vertically, calling drawForm and drawLabel for each item. Because those
 * measurements come from computeLegend, it has to run on the current data before renderLegend.
 * computedEntries, labelPaint, formPaint and linePath are reused across calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Renderer class for the Legend.
 */
public class LegendRenderer extends Renderer {

    /** the entries built up by computeLegend */
    public List<LegendEntry> computedEntries = new ArrayList<>(16);

    /** the legend object this renderer renders */
    public Legend legend;

    /** paint for the text */
    public Paint labelPaint;

    /** paint used for the legend forms */
    public Paint formPaint;

    /**
     * Both paints are anti-aliased. The 9dp text size set here is only a starting value, because
     * computeLegend and renderLegend both replace it with the legend's own text size.
     */
    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);

        this.legend = legend;

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(ChartUtils.convertDpToPixel(9f));
        labelPaint.setTextAlign(Paint.Align.LEFT);

        formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        formPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns the Paint object used for drawing the labels.
     */
    public Paint getLabelPaint() {
        return labelPaint;
    }

    /**
     * Prepares the legend and calculates all needed forms, labels and colors.
     */
    public void computeLegend(ChartData<?> data) {

        // When the legend is drawn inside, the entry list already on the legend is kept as it is,
        // and only the paint and the legend size are recomputed below.
        if (!legend.isDrawInside()) {

            // The list is reused between calls, so it is cleared first; otherwise entries from the
            // previous data would be duplicated.
            computedEntries.clear();

            // loop for building up the colors and labels used in the legend
            for (int i = 0; i < data.getDataSetCount(); i++) {

                ChartDataSet2 dataSet = data.getDataSetByIndex(i);

                // Each loop below stops at the shorter of the color count and the item count, so
                // extra colors or extra entries never get a legend item.
                List<Integer> clrs = dataSet.getColors();
                int entryCount = dataSet.getEntryCount();

                // if we have a barchart with stacked bars
                if (dataSet instanceof BarChartDataProvider &&
                        ((BarChartDataProvider) dataSet).isStacked()) {
                    BarChartDataProvider bds = (BarChartDataProvider) dataSet;
                    String[] sLabels = bds.getStackLabels();

                    // Adds one item per stack color, up to the bar count. Labels cycle through j %
                    // sLabels.length, so 2 stack labels over 3 colors give label indexes 0, 1, 0.
                    for (int j = 0; j < clrs.size() && j < bds.getBarCount(); j++) {
                        computedEntries.add(new LegendEntry(sLabels[j % sLabels.length],
                                dataSet.getForm(), dataSet.getFillAlpha(), dataSet.getValueTextSize(),
                                dataSet.getDashPathEffect(), clrs.get(j)));
                    }

                    // bds and dataSet are the same object, so this null test covers the title text
                    // added below. That title item has Form.NONE and NaN sizes, so renderLegend
                    // draws only its text.
                    if (bds.getLabel() != null) {

                        // add the legend description label
                        computedEntries.add(new LegendEntry(dataSet.getLabel(),
                                Legend.Form.NONE, Float.NaN, Float.NaN, null, 1122867));
                    }
                } else if (dataSet instanceof DataSet) {

                    DataSet set = (DataSet) dataSet;
                    // Every entry in such a set must be a LabeledEntry, because each one is cast
                    // to read its own label as the item text.
                    for (int j = 0; j < clrs.size() && j < entryCount; j++) {
                        computedEntries.add(new LegendEntry(
                                ((LabeledEntry) set.getEntryByIndex(j)).getLabel(),
                                dataSet.getForm(), dataSet.getFillAlpha(), dataSet.getValueTextSize(),
                                dataSet.getDashPathEffect(), clrs.get(j)));
                    }
                    if (set.getLabel() != null) {

                        // add the legend description label
                        computedEntries.add(new LegendEntry(dataSet.getLabel(),
                                Legend.Form.NONE, Float.NaN, Float.NaN, null, 1122867));
                    }
                } else if ((dataSet instanceof HighlightDataSet) &&
                        ((HighlightDataSet) dataSet).getHighlightColor() != 1122867) {

                    // A highlight set whose highlight color is not 1122867 adds exactly two items:
                    // a form in the highlight color with no text, then the set label with the
                    // highlight label color as its form color. A set whose highlight color equals
                    // 1122867 falls through to the grouped case below.
                    HighlightDataSet set = (HighlightDataSet) dataSet;

                    int fillColor = set.getHighlightColor();
                    int labelColor = set.getHighlightLabelColor();
                    computedEntries.add(new LegendEntry(null,
                            dataSet.getForm(), dataSet.getFillAlpha(), dataSet.getValueTextSize(),
                            dataSet.getDashPathEffect(), fillColor));
                    computedEntries.add(new LegendEntry(dataSet.getLabel(),
                            dataSet.getForm(), dataSet.getFillAlpha(), dataSet.getValueTextSize(),
                            dataSet.getDashPathEffect(), labelColor));

                } else { // all others

                    // Groups consecutive colors under one label: every item but the last gets a
                    // null label. For example, with 3 colors and 5 entries, the loop runs for j =
                    // 0, 1, 2; items 0 and 1 have no text and item 2 carries the set label.
                    for (int j = 0; j < clrs.size() && j < entryCount; j++) {

                        String label;

                        // if multiple colors are set for a DataSet, group them
                        if (j < clrs.size() - 1 && j < entryCount - 1) {
                            label = null;
                        } else { // add label to the last entry
                            label = data.getDataSetByIndex(i).getLabel();
                        }
                        computedEntries.add(new LegendEntry(label,
                                dataSet.getForm(), dataSet.getFillAlpha(), dataSet.getValueTextSize(),
                                dataSet.getDashPathEffect(), clrs.get(j)));
                    }
                }
            }

            // Custom entries are appended after all generated ones, so they always come last.
            if (legend.getCustomEntries() != null) {
                Collections.addAll(computedEntries, legend.getCustomEntries());
            }

            legend.setEntries(computedEntries);
        }

        // calculate all dimensions of the legend
        Typeface tf = legend.getTypeface();
        // The paint gets its typeface, size and color before computeLegendSize, so the measured
        // sizes match the font renderLegend draws with. A null typeface leaves the paint's current
        // one in place.
        if (tf != null)
            labelPaint.setTypeface(tf);

        labelPaint.setTextSize(legend.getTextSize());
        labelPaint.setColor(legend.getTextColor());

        legend.computeLegendSize(labelPaint, viewPortHandler);
    }

    /**
     * Shared by every LINE form and reset before each use.
     */
    public Path linePath = new Path();
    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * Draws one entry's form centered vertically on y. It starts at x and spans formSize pixels to
     * the right. The canvas state is saved and restored around the drawing.
     */
    public void drawForm(Canvas c, float x, float y, LegendEntry entry, Legend legend) {

        // these colors mean that no form is drawn
        if (entry.formColor == 1122868
                || entry.formColor == 1122867
                || entry.formColor == 0)
            return;

        int restore = c.save();

        Legend.Form form = entry.form;
        // A DEFAULT entry form defers to the legend-wide form. If that form is also DEFAULT, it is
        // drawn as a circle below.
        if (form == Legend.Form.DEFAULT)
            form = legend.getForm();

        formPaint.setColor(entry.formColor);

        // A NaN entry size means the legend's size is used. Either size is in dp and is converted
        // to pixels once, here.
        float formSize = ChartUtils.convertDpToPixel(Float.isNaN(entry.formSize)
                ? legend.getFormSize()
                : entry.formSize);

        float half = formSize / 2f;

        switch (form) {
            case DEFAULT:
            case CIRCLE:
                formPaint.setStyle(Paint.Style.FILL);
                // The circle is centered at x + half, so it covers x to x + formSize, just like
                // the square. For example, size 8 at x = 10 gives center 14 and radius 4.
                c.drawCircle(x + half, y, half, formPaint);
                break;
            case SQUARE:
                formPaint.setStyle(Paint.Style.FILL);
                c.drawRect(x, y - half, x + formSize, y + half, formPaint);
                break;
            case LINE:
                // Line width and dash effect each fall back to the legend's value when the entry
                // leaves them unset (NaN width or null effect).
                float formLineWidth = ChartUtils.convertDpToPixel(Float.isNaN(entry.formLineWidth)
                        ? legend.getFormLineWidth()
                        : entry.formLineWidth);
                DashPathEffect formLineEffect = entry.formLineDashEffect == null
                        ? legend.getFormLineDashEffect()
                        : entry.formLineDashEffect;

                formPaint.setStyle(Paint.Style.STROKE);
                formPaint.setStrokeWidth(formLineWidth);
                formPaint.setPathEffect(formLineEffect);

                linePath.reset();
                linePath.moveTo(x, y);
                linePath.lineTo(x + formSize, y);
                c.drawPath(linePath, formPaint);

                break;
            default:
                break;
        }
        // Only the canvas state is restored here. Style, stroke width and path effect set above
        // stay on formPaint until they are set again.
        c.restoreToCount(restore);
    }

    /**
     * y is the text baseline used by drawText. Callers pass posY + lineHeight, so the text sits
     * within the line that starts at posY.
     */
    public void drawLabel(Canvas c, float x, float y, String label) {
        c.drawText(label, x, y, labelPaint);
    }

    /**
     * Draws the Legend.
     */
    public void renderLegend(Canvas c) {

        // Disabled legends draw nothing. Otherwise labelPaint is set up again from the legend,
        // because drawing has to use the same font as the measurement.
        if (!legend.isEnabled())
            return;

        Typeface tf = legend.getTypeface();

        if (tf != null)
            labelPaint.setTypeface(tf);

        labelPaint.setTextSize(legend.getTextSize());
        labelPaint.setColor(legend.getTextColor());

        float lineHeight = ChartUtils.getLineHeight(labelPaint);
        // The gap between wrapped lines is the paint's font spacing plus the legend's getXOffset2
        // value converted from dp.
        float lineSpacing = ChartUtils.getLineSpacing(labelPaint) +
                ChartUtils.convertDpToPixel(legend.getXOffset2());

        // A form's center sits one line height below the line top, raised by half the height of
        // "ABC". This puts it level with the middle of capital letters drawn on the baseline at
        // posY + lineHeight.
        float formYOffset = lineHeight - ChartUtils.calcTextHeight(labelPaint, "ABC") / 2f;

        LegendEntry[] entries = legend.getEntries();

        float formToTextSpace = ChartUtils.convertDpToPixel(legend.getFormToTextSpace());
        float xEntrySpace = ChartUtils.convertDpToPixel(legend.getXEntrySpace());

        Legend.Orientation orientation = legend.getOrientation();
        Legend.HorizontalAlignment horizontalAlignment = legend.getHorizontalAlignment();
        Legend.VerticalAlignment verticalAlignment = legend.getVerticalAlignment();
        Legend.Direction direction = legend.getDirection();

        // Used for every entry whose own formSize is NaN.
        float defaultFormSize = ChartUtils.convertDpToPixel(legend.getFormSize());

        // space after entries that have a form but no label
        float yEntrySpace = ChartUtils.convertDpToPixel(legend.getYEntrySpace());

        float yoffset = legend.getYOffset();
        float xoffset = legend.getXOffset();

        // originPosX is where each line starts. For right-to-left layouts it is the right edge,
        // and items grow leftward from it.
        float originPosX;

        switch (horizontalAlignment) {
            case LEFT:
                if (orientation != Legend.Orientation.VERTICAL) {
                    xoffset += viewPortHandler.getContentLeft();
                }
                // For example, a horizontal legend with content left 20, x offset 5, width 100 and
                // right-to-left direction gets originPosX 125, the legend's right edge.
                if (direction == Legend.Direction.RIGHT_TO_LEFT) {
                    xoffset += legend.neededWidth;
                }
                originPosX = xoffset;
                break;
            case RIGHT:
                // Vertical legends align to the full chart width, horizontal ones to the content
                // area. Left-to-right then steps back by the legend width so the legend ends at
                // the offset edge.
                originPosX = (orientation == Legend.Orientation.VERTICAL
                        ? viewPortHandler.getChartWidth()
                        : viewPortHandler.getContentRight()) - xoffset;

                if (direction == Legend.Direction.LEFT_TO_RIGHT) {
                    originPosX -= legend.neededWidth;
                }
                break;
            case CENTER:
                originPosX = (orientation == Legend.Orientation.VERTICAL
                        ? viewPortHandler.getChartWidth() / 2f
                        : viewPortHandler.getContentLeft() + viewPortHandler.getContentWidth() / 2f)
                        + (direction == Legend.Direction.LEFT_TO_RIGHT ? xoffset : -xoffset);

                // For a vertical layout, the origin then moves by half the legend width. For
                // example, chart width 400, legend width 100, x offset 0 and left-to-right give
                // 200 - 50 = 150.
                if (orientation == Legend.Orientation.VERTICAL) {
                    originPosX = (float) (originPosX + (direction == Legend.Direction.LEFT_TO_RIGHT
                            ? -legend.neededWidth / 2.0 + xoffset
                            : legend.neededWidth / 2.0 - xoffset));
                }
                break;
            default:
                originPosX = 0f;
                break;
        }

        switch (orientation) {
            case HORIZONTAL: {
                // These lists come from the Legend's last size computation and are indexed by
                // entry or by line, so they only line up with entries measured by computeLegend.
                List<PooledPointF> calculatedLineSizes = legend.getLineSizes();
                List<PooledPointF> calculatedLabelSizes = legend.getLabelSizes();
                List<Boolean> calculatedLabelBreakPoints = legend.getWrapFlags();

                float posY = yoffset;

                switch (verticalAlignment) {
                    case TOP:
                        break;
                    case BOTTOM:
                        // BOTTOM places the top of the block so that it ends yoffset above the
                        // chart bottom. CENTER adds half the free height to yoffset.
                        posY = viewPortHandler.getChartHeight() - yoffset - legend.neededHeight;
                        break;
                    case CENTER:
                        posY += (viewPortHandler.getChartHeight() - legend.neededHeight) / 2f;
                        break;
                    default:
                        posY = 0f;
                        break;
                }

                float posX = originPosX;
                int lineIndex = 0;

                for (int i = 0, len = entries.length; i < len; i++) {
                    LegendEntry e = entries[i];

                    boolean drawingForm = e.form != Legend.Form.NONE;
                    float formSize = Float.isNaN(e.formSize)
                            ? defaultFormSize
                            : ChartUtils.convertDpToPixel(e.formSize);

                    // A true wrap flag at index i starts a new line before entry i: y drops one
                    // line height plus spacing, and x returns to the origin.
                    if (i < calculatedLabelBreakPoints.size() &&
                            calculatedLabelBreakPoints.get(i)) {
                        posY += lineHeight + lineSpacing;
                        posX = originPosX;
                    }

                    // center each line on its own width
                    if (posX == originPosX
                            && horizontalAlignment == Legend.HorizontalAlignment.CENTER
                            && lineIndex < calculatedLineSizes.size()) {

                        // Here originPosX is the center, so the start moves by half of this line's
                        // width: leftward for left-to-right, rightward for right-to-left. For
                        // example, a 120px line moves 60px. lineIndex advances once per line
                        // because this only runs at a line start.
                        float width = (direction == Legend.Direction.RIGHT_TO_LEFT
                                ? calculatedLineSizes.get(lineIndex).width
                                : -calculatedLineSizes.get(lineIndex).width);
                        posX += width / 2f;
                        lineIndex++;
                    }

                    // Entries with no label, such as the grouped colors from computeLegend, get a
                    // form and a yEntrySpace gap but no text.
                    boolean isStacked2 = e.label == null;

                    if (drawingForm) {

                        // Right-to-left steps left by formSize before drawing, so the form still
                        // spans posX to posX + formSize. Left-to-right advances after drawing
                        // instead.
                        if (direction == Legend.Direction.RIGHT_TO_LEFT)
                            posX -= formSize;

                        float x = posX;
                        float y = posY + formYOffset;
                        drawForm(c, x, y, e, legend);
                        if (direction == Legend.Direction.LEFT_TO_RIGHT)
                            posX += formSize;
                    }

                    if (!isStacked2) {
                        if (drawingForm)
                            posX += direction == Legend.Direction.RIGHT_TO_LEFT
                                    ? -formToTextSpace
                                    : formToTextSpace;
                        // The label width comes from the measured label sizes at this entry's
                        // index. Right-to-left subtracts it before drawing, so the text ends at
                        // the gap next to its form.
                        if (direction == Legend.Direction.RIGHT_TO_LEFT)
                            posX -= calculatedLabelSizes.get(i).width;

                        drawLabel(c, posX, posY + lineHeight, e.label);

                        if (direction == Legend.Direction.LEFT_TO_RIGHT)
                            posX += calculatedLabelSizes.get(i).width;
                        // Labeled entries are followed by xEntrySpace. Unlabeled ones get
                        // yEntrySpace in the else branch.
                        posX += direction == Legend.Direction.RIGHT_TO_LEFT ? -xEntrySpace : xEntrySpace;

                    } else {

                        posX += direction == Legend.Direction.RIGHT_TO_LEFT
                                ? -yEntrySpace
                                : yEntrySpace;
                    }
                }

                break;
            }
            case VERTICAL: {

                float posY;

                switch (verticalAlignment) {
                    case TOP:
                        // With CENTER horizontal alignment, vertical legends measure from the
                        // chart edges. Otherwise they measure from the content area.
                        posY = (horizontalAlignment == Legend.HorizontalAlignment.CENTER
                                ? 0f
                                : viewPortHandler.getContentTop()) + yoffset;
                        break;
                    case BOTTOM:
                        posY = (horizontalAlignment == Legend.HorizontalAlignment.CENTER
                                ? viewPortHandler.getChartHeight()
                                : viewPortHandler.getContentBottom()) - (legend.neededHeight + yoffset);
                        break;
                    case CENTER:
                        posY = viewPortHandler.getChartHeight() / 2f
                                - legend.neededHeight / 2f
                                + legend.getYOffset();
                        break;
                    default:
                        posY = 0f;
                        break;
                }

                // stack adds up the width of consecutive unlabeled forms placed on one row. Once
                // an unlabeled entry sets wasStacked, it stays true for the rest of the loop.
                float stack = 0f;
                boolean wasStacked = false;

                for (int i = 0; i < entries.length; i++) {
                    LegendEntry e = entries[i];

                    boolean drawingForm = e.form != Legend.Form.NONE;
                    float formSize = Float.isNaN(e.formSize)
                            ? defaultFormSize
                            : ChartUtils.convertDpToPixel(e.formSize);

                    float posX;

                    if (drawingForm) {
                        // Forms in an unlabeled run sit side by side. For example, with form size
                        // 8 and yEntrySpace 3, the second left-to-right form starts at origin +
                        // 11. Right-to-left places each form formSize - stack to the left of the
                        // origin.
                        posX = direction == Legend.Direction.LEFT_TO_RIGHT
                                ? originPosX + stack
                                : originPosX - (formSize - stack);

                        float y = posY + formYOffset;
                        drawForm(c, posX, y, e, legend);

                        if (direction == Legend.Direction.LEFT_TO_RIGHT)
                            posX += formSize;
                    } else {
                        posX = originPosX;
                    }

                    if (e.label != null) {

                        // After unlabeled forms have been seen, a label restarts at the origin and
                        // is drawn one line lower, under the row of forms, instead of beside its
                        // own form.
                        if (drawingForm && !wasStacked)
                            posX += direction == Legend.Direction.LEFT_TO_RIGHT
                                    ? formToTextSpace
                                    : -formToTextSpace;
                        else if (wasStacked)
                            posX = originPosX;

                        // Vertical layout measures the text here instead of using the measured
                        // label sizes, so that right-to-left text ends at posX.
                        if (direction == Legend.Direction.RIGHT_TO_LEFT)
                            posX -= (float) ChartUtils.calcTextWidth(labelPaint, e.label);

                        if (!wasStacked) {
                            drawLabel(c, posX, posY + lineHeight, e.label);
                        } else {
                            posY += lineHeight + lineSpacing;
                            drawLabel(c, posX, posY + lineHeight, e.label);
                        }

                        // make a step down
                        posY += lineHeight + lineSpacing;
                        // Clearing stack makes the next run of forms start again at the origin.
                        stack = 0f;
                    } else {
                        stack += formSize + yEntrySpace;
                        wasStacked = true;
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
