/*
 * Fills a chart path either with a colour at a given alpha or with a drawable stretched over the
 * viewport's content area. On SDK 18 and up both clip the canvas to the path and paint inside it.
 * Below that, the colour fill draws the path with the shared renderPaint and the drawable fill
 * throws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class CanvasFillRenderer
extends LimitLineRenderer
{
	public CanvasFillRenderer(ChartAnimationState chartAnimator, ViewPortHandler viewPortHandler)
	{
		super(chartAnimator, viewPortHandler);
	}
	
	/**
	 * Example: fillColor 0xFF336699 with fillAlpha 128 gives 0x80336699.
	 */
	public void fillPathWithColor(Canvas canvas, Path path, int fillColor, int fillAlpha)
	{
		// combine the RGB part of the color with the given alpha
		int color=fillColor & 16777215 | fillAlpha << 24;
		if (this.supportsClipPath())
		{
			int save=canvas.save();
			canvas.clipPath(path);
			canvas.drawColor(color);
			canvas.restoreToCount(save);
		}
		else
		{
			// renderPaint is shared, so its style and colour are put back after drawing.
			Paint.Style style=renderPaint.getStyle();
			int previousColor=renderPaint.getColor();
			renderPaint.setStyle(Paint.Style.FILL);
			renderPaint.setColor(color);
			canvas.drawPath(path, renderPaint);
			renderPaint.setColor(previousColor);
			renderPaint.setStyle(style);
		}
	}
	
	public void fillPathWithDrawable(Canvas canvas, Path path, Drawable drawable)
	{
		if (this.supportsClipPath())
		{
			int save=canvas.save();
			canvas.clipPath(path);
			drawable.setBounds((int)viewPortHandler.getContentLeft(), (int)viewPortHandler.getContentTop(), (int)viewPortHandler.getContentRight(), (int)viewPortHandler.getContentBottom());
			drawable.draw(canvas);
			canvas.restoreToCount(save);
			return;
		}
		throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, this code was run on API level "
			+ ChartUtils.getSdkInt() + ".");
	}
	
	public final boolean supportsClipPath()
	{
		if (ChartUtils.getSdkInt()>=18)
		{
			return true;
		}
		return false;
	}
}
