package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Data set of a radar chart: its polygon fill and the circles drawn on highlighted values.
 */
public class RadarDataSet extends ColoredSeries<LegacyPoint> implements LineDataSetStyle<LegacyPoint> {

    public boolean filled = false;
    public Drawable fillDrawable = null;
    public int fillColor = Color.rgb(140, 234, 255);
    /** Alpha of the fill, out of 255. */
    public int fillAlpha = 85;
    /**
     * The two highlight line flags are reported through isDashedEnabled (vertical) and
     * isDrawCircles (horizontal).
     */
    public boolean drawVerticalHighlight = true;
    public boolean drawHorizontalHighlight = true;
    /**
     * Off by default; the highlight colour, alpha and radii below belong to these circles.
     */
    public boolean drawHighlightCircles = false;
    /** 1122867 means no colour of its own: the set's first colour is used. */
    public int highlightColor = 1122867;
    /**
     * Alpha of the highlight, out of 255.
     */
    public int highlightAlpha = 76;
    public int highlightFillColor = Color.WHITE;
    /** Radii and stroke width in dp. */
    public float highlightInnerRadius = 3f;
    public float highlightOuterRadius = 4f;
    public float highlightStrokeWidth = 2f;

    public RadarDataSet(List<LegacyPoint> entries, String label) {
        super(entries, label);
    }

    public boolean isFilled() {
        return filled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     * Reports the horizontal highlight flag, not a circle setting of its own.
     */
    @Override
    public boolean isDrawCircles() {
        return drawHorizontalHighlight;
    }

    /**
     * Reports the vertical highlight flag.
     */
    @Override
    public boolean isDashedEnabled() {
        return drawVerticalHighlight;
    }

    public boolean isDrawHighlightCircles() {
        return drawHighlightCircles;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public int getHighlightAlpha() {
        return highlightAlpha;
    }

    public int getHighlightFillColor() {
        return highlightFillColor;
    }

    public float getHighlightInnerRadius() {
        return highlightInnerRadius;
    }

    public float getHighlightOuterRadius() {
        return highlightOuterRadius;
    }

    public float getHighlightStrokeWidth() {
        return highlightStrokeWidth;
    }
}
