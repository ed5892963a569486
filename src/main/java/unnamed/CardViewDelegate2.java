/*
 * Declares what a card host supplies: background, view and padding flags, and setters for
 * background, minimum size and shadow padding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardViewDelegate2 {
    Drawable getCardBackground();

    View getCardView();

    boolean getPreventCornerOverlap();

    boolean getUseCompatPadding();

    void setCardBackground(Drawable drawable);

    void setMinWidthHeight(int width, int height);

    void setShadowPadding(int left, int top, int right, int bottom);
}
