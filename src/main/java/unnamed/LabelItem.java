package unnamed;

import android.graphics.Paint;

/**
 * Chart label style holding text, a position and an alignment. It defaults to the text
 * "Description Label", right alignment and an 8 dp text size converted to pixels.
 */
public class LabelItem  extends ChartLabelStyle {

    public String text = "Description Label";
    public PooledPointF2 position;
    public Paint.Align textAlign = Paint.Align.RIGHT;

    public LabelItem() {
        super();
        textSize = ChartUtils.convertDpToPixel(8f);
    }

    public PooledPointF2 getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

}
