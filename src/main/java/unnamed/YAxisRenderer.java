/*
 * Draws a chart's vertical axis on a Canvas: labels, axis line, horizontal grid lines, limit lines
 * and a zero line. computeTransformedPositions puts each axis entry value in the y slots of the
 * reused gridPositions buffer and maps it to pixels through the transformer; both labels and grid
 * lines read that buffer. Each draw method checks the axis flags first and sets its paint from
 * axis or limit-line settings. Where it clips, it saves the canvas and restores to that count.
 * Paths and rects are fields reset per use, so drawing makes no new ones.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class YAxisRenderer extends AxisRendererBase
{
	public Path gridPath = new Path();
	public RectF gridClipRect = new RectF();

	/**
	 * Interleaved x,y pairs, one pair per axis entry; callers read only the odd y slots.
	 */
	public float[] gridPositions = new float[2];
	public Path zeroLinePath = new Path();
	public RectF zeroClipRect = new RectF();

	public AxisDependency yAxis;

	public Path limitPath = new Path();
    public float[] limitPosition = new float[2];
    public RectF limitClipRect = new RectF();

	/**
	 * paint for the zero line
	 */
	public Paint zeroLinePaint;

	public YAxisRenderer(ViewPortHandler viewPortHandler, AxisDependency yAxis, MatrixTransformer transformer)
	{
		super(viewPortHandler, transformer, yAxis);

		this.yAxis = yAxis;

		// Paint setup runs only when a viewport handler was given; otherwise zeroLinePaint stays
		// null.
		if (this.viewPortHandler != null)
		{
			labelPaint.setColor(Color.BLACK);
			labelPaint.setTextSize(ChartUtils.convertDpToPixel(10f));

			zeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			zeroLinePaint.setColor(Color.GRAY);
			zeroLinePaint.setStrokeWidth(1f);
			zeroLinePaint.setStyle(Paint.Style.STROKE);
		}
	}

	/**
	 * draws the y-labels on the specified x-position
	 */
	public void drawAxisLabels(Canvas canvas, float fixedPosition, float[] positions, float offset)
	{
		// The flags trim the range: with entryCount 5 and both labels disabled, i runs from 1 to
		// 3, skipping the lowest and highest entries.
		int from = (yAxis.isDrawBottomLabelEnabled()) ? 0 : 1;
		int to = (yAxis.isDrawTopLabelEnabled()) ? yAxis.entryCount : (yAxis.entryCount - 1);

		// draw
		for (int i = from; i < to; i++)
		{
			// Entry i's pixel y is at positions[i*2+1], for example index 5 when i is 2.
			canvas.drawText(yAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
		}
	}

	public void drawLabels(Canvas canvas)
	{
		if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
        {
            return;
        }

		final float[] positions = computeTransformedPositions();

		labelPaint.setTypeface(yAxis.getTypeface());
		labelPaint.setTextSize(yAxis.getTextSize());
		labelPaint.setColor(yAxis.getTextColor());

		final float xOffset = yAxis.getXOffset();
		// Two fifths of the height of "A" moves the baseline down so the text centers on its
		// entry; a height of 25 px gives 10 px plus the axis y offset.
		final float yOffset = ChartUtils.calcTextHeight(labelPaint, "A") / 2.5f + yAxis.getYOffset();

		float xPos = 0f;

		AxisDependency.Side side = yAxis.getAxisSide();
		AxisDependency.LabelPlacement labelPlacement = yAxis.getLabelPlacement();

		// Outside labels sit beyond the content edge and are aligned toward it. Inside labels sit
		// just within it and are aligned away from it. xOffset is the gap in both cases, measured
		// from offsetLeft on the left and from contentRight on the right.
		if (side == AxisDependency.Side.LEFT)
		{
			if (labelPlacement == AxisDependency.LabelPlacement.OUTSIDE_CHART)
			{
				labelPaint.setTextAlign(Align.RIGHT);
				xPos = viewPortHandler.offsetLeft() - xOffset;
			}
			else
			{
				labelPaint.setTextAlign(Align.LEFT);
				xPos = viewPortHandler.offsetLeft() + xOffset;
			}
		}
		else
		{
			if (labelPlacement == AxisDependency.LabelPlacement.OUTSIDE_CHART)
			{
				labelPaint.setTextAlign(Align.LEFT);
				xPos = viewPortHandler.contentRight() + xOffset;
			}
			else
			{
				labelPaint.setTextAlign(Align.RIGHT);
				xPos = viewPortHandler.contentRight() - xOffset;
			}
		}

		drawAxisLabels(canvas, xPos, positions, yOffset);
	}

	public void drawAxisLine(Canvas canvas)
	{
		if (!yAxis.isEnabled() || !yAxis.isDrawAxisLineEnabled())
        {
            return;
        }

		axisLinePaint.setColor(yAxis.getAxisLineColor());
		axisLinePaint.setStrokeWidth(yAxis.getAxisLineWidth());

		if (yAxis.getAxisSide() == AxisDependency.Side.LEFT)
		{
			canvas.drawLine(viewPortHandler.contentLeft(),
					viewPortHandler.contentTop(), viewPortHandler.contentLeft(),
					viewPortHandler.contentBottom(), axisLinePaint);
		}
		else
		{
			canvas.drawLine(viewPortHandler.contentRight(),
					viewPortHandler.contentTop(), viewPortHandler.contentRight(),
					viewPortHandler.contentBottom(), axisLinePaint);
		}
	}


    /**
     * draws the grid line at the specified position using the provided path.
     *
     * @param gridLineBuilderOutput the resulting values are stored in this param
     * @param i the position of the line in the entries array (entries array)
     * @param transformed the transformed line positions (i.e. pixel positions) of every entry
     * @return the final path
     */
    public Path buildGridPath(Path gridLineBuilderOutput, int i, float[] transformed)
    {
        // i is the even index of a pair, so transformed[i + 1] is that entry's pixel y. The path
        // is appended to, not reset, so callers clear it between lines.
        float gridLinePosition = transformed[i + 1];
        gridLineBuilderOutput.moveTo(viewPortHandler.offsetLeft(), gridLinePosition);
        gridLineBuilderOutput.lineTo(viewPortHandler.contentRight(), gridLinePosition);
        return gridLineBuilderOutput;
    }

	public RectF getGridClipRect()
	{
		gridClipRect.set(viewPortHandler.getContentRect());
		// A negative inset grows the rect by the line width at both top and bottom, so a line on
		// the edge is not cut; content 100..500 with width 2 becomes 98..502.
		gridClipRect.inset(0, -lineSettings.getGridLineWidth());
		return gridClipRect;
	}

	public void drawGridLines(Canvas canvas)
	{
		if (!yAxis.isEnabled())
        {
            return;
        }

		if (yAxis.isDrawGridLinesEnabled())
		{
			// save returns the depth before the clip; restoreToCount below drops the clip again.
			int clipRestoreCount = canvas.save();
			canvas.clipRect(getGridClipRect());

			float[] transformed = computeTransformedPositions();
			gridPaint.setColor(yAxis.getGridColor());
			gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
			gridPaint.setPathEffect(yAxis.getGridDashPathEffect());

			Path gridLinePath = gridPath;
			// Resetting before the loop and after each draw keeps exactly one line in every
			// drawPath call.
			gridLinePath.reset();

			// draw the grid
			for (int i = 0; i < transformed.length; i += 2)
			{
				canvas.drawPath(buildGridPath(gridLinePath, i, transformed), gridPaint);
				gridLinePath.reset();
			}

			canvas.restoreToCount(clipRestoreCount);
		}

		// The zero line does not depend on the grid flag. It is drawn after the grid clip is gone
		// and uses its own clip.
		if (yAxis.isDrawZeroLineEnabled())
        {
            drawZeroLine(canvas);
        }
	}

    /**
     * Draws the LimitLines associated with this axis to the screen.
     *
     * @param canvas the canvas for drawing
     */
    public void drawLimitLines(Canvas canvas)
    {
        List<LimitLine> limitLines = yAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
        {
            return;
        }

        // Reused x,y pair; only position[1] is read after the transform.
        float[] position = limitPosition;
        position[0] = 0;
        position[1] = 0;

        Path limitLinePath = limitPath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++)
        {
            LimitLine limitLine = limitLines.get(i);

            if (!limitLine.isEnabled())
            {
                continue;
            }

            // Each enabled line gets its own clip, grown by that line's width, and the restore at
            // the end of the iteration drops it.
            int clipRestoreCount = canvas.save();
            limitClipRect.set(viewPortHandler.getContentRect());
            limitClipRect.inset(0.f, -limitLine.getLineWidth());
            canvas.clipRect(limitClipRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(limitLine.getLineColor());
            limitLinePaint.setStrokeWidth(limitLine.getLineWidth());
            limitLinePaint.setPathEffect(limitLine.getDashPathEffect());

            position[1] = limitLine.getLimit();

            // Converts in place, so position[1] now holds the pixel y used for both the path and
            // the label.
            transformer.valuesToPixels(position);

            limitLinePath.moveTo(viewPortHandler.contentLeft(), position[1]);
            limitLinePath.lineTo(viewPortHandler.contentRight(), position[1]);

            canvas.drawPath(limitLinePath, limitLinePaint);

            limitLinePath.reset();

            String label = limitLine.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals(""))
            {
                // The paint switches from line to text settings, and clearing the path effect
                // keeps dashes off the glyphs. The line settings are set again at the start of
                // each iteration.
                limitLinePaint.setStyle(limitLine.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(limitLine.getTextColor());
                limitLinePaint.setTypeface(limitLine.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(limitLine.getTextSize());

                float labelLineHeight = ChartUtils.calcTextHeight(limitLinePaint, label);
                float labelOffset = ChartUtils.convertDpToPixel(4f) + limitLine.getXOffset();
                // labelOffset is the horizontal gap from the edge, 4 dp plus the line's x offset.
                // xOffset holds a vertical distance: line width plus text height plus y offset.
                // With width 2, height 20 and y offset 0, a top label's baseline is y - 22 + 20 =
                // y - 2, just above the line, and a bottom label's is y + 22.
                float xOffset = limitLine.getLineWidth() + labelLineHeight + limitLine.getYOffset();

                LimitLine.LimitLabelPosition position1 = limitLine.getLabelPosition();

                if (position1 == LimitLine.LimitLabelPosition.RIGHT_TOP)
                {
                    limitLinePaint.setTextAlign(Align.RIGHT);
                    canvas.drawText(label, viewPortHandler.contentRight() - labelOffset, position[1] - xOffset + labelLineHeight, limitLinePaint);
                }
                else if (position1 == LimitLine.LimitLabelPosition.RIGHT_BOTTOM)
                {
                    limitLinePaint.setTextAlign(Align.RIGHT);
                    canvas.drawText(label, viewPortHandler.contentRight() - labelOffset, position[1] + xOffset, limitLinePaint);
                }
                else if (position1 == LimitLine.LimitLabelPosition.LEFT_TOP)
                {
                    limitLinePaint.setTextAlign(Align.LEFT);
                    canvas.drawText(label, viewPortHandler.contentLeft() + labelOffset, position[1] - xOffset + labelLineHeight, limitLinePaint);
                }
                else
                {
                    // Any other position is drawn below the line, left-aligned from offsetLeft.
                    limitLinePaint.setTextAlign(Align.LEFT);
                    canvas.drawText(label, viewPortHandler.offsetLeft() + labelOffset, position[1] + xOffset, limitLinePaint);
                }
            }

            canvas.restoreToCount(clipRestoreCount);
        }
    }

    /**
	 * Calculates the pixel positions of the axis entries
	 */
	public float[] computeTransformedPositions()
	{
		float[] transformed = gridPositions;

		// The buffer is reallocated only when the entry count changes; 6 entries need 12 floats.
		if (transformed.length != (yAxis.entryCount * 2))
		{
			transformed = gridPositions = new float[yAxis.entryCount * 2];
		}

		for (int i = 0; i < transformed.length; i += 2)
        {
            transformed[i + 1] = yAxis.entries[i / 2];
        }

		// Transforms in place and returns the shared field, so the next call overwrites what an
		// earlier caller holds.
		transformer.valuesToPixels(transformed);

		return transformed;
	}

	/**
	 * draws the zero line
	 */
	public void drawZeroLine(Canvas canvas)
	{
		int clipRestoreCount = canvas.save();
		zeroClipRect.set(viewPortHandler.getContentRect());
		// The clip grows by the zero line's width, so a zero line on the edge is drawn whole.
		zeroClipRect.inset(0, -yAxis.getZeroLineWidth());
		canvas.clipRect(zeroClipRect);

		// draw zero line
		PointD pos = transformer.getPixelForValues(0f, 0f);
		// pos.y is the pixel row of value 0, and the path spans the content width at that row.
		zeroLinePaint.setColor(yAxis.getZeroLineColor());
		zeroLinePaint.setStrokeWidth(yAxis.getZeroLineWidth());

		Path zeroLinePath = this.zeroLinePath;
		zeroLinePath.reset();

		zeroLinePath.moveTo(viewPortHandler.contentLeft(), (float) pos.y);
		zeroLinePath.lineTo(viewPortHandler.contentRight(), (float) pos.y);

		canvas.drawPath(zeroLinePath, zeroLinePaint);

		canvas.restoreToCount(clipRestoreCount);
	}
}
