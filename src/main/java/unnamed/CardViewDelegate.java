/*
 * Implements card behaviour with platform view elevation and outline clipping, keeping radius,
 * colour and padding in a RoundRectDrawable set as the card background. initialize must run first,
 * because the other drawable-based methods reach that drawable through getCardDelegate, which
 * casts the card background. Radius, colour and padding reads and writes go to the drawable, while
 * elevation goes to the view. Padding changes pass through setShadowSize, which stores the value
 * on the drawable and then recomputes the card's shadow padding in updateCompatPadding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewDelegate implements CardViewImpl {

	@Override
	public void reset() {
	}

	@Override
	public float getMinWidth(CardViewDelegate2 cardView) {
		// The minimum size is twice the drawable radius, e.g. radius 8 gives 16; getMinHeight uses
		// the same rule.
		return getRadius2(cardView) * 2;
	}

	@Override
	public void setElevation2(CardViewDelegate2 cardView, float elevation) {
		cardView.getCardView().setElevation(elevation);
	}

	@Override
	public void initialize(CardViewDelegate2 cardView, Context context,
			ColorStateList backgroundColor, float radius, float elevation,
			float maxElevation) {
		RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
		cardView.setCardBackground(background);
		View view = cardView.getCardView();
		// Clipping to the outline makes the view's content follow the rounded shape of its
		// background.
		view.setClipToOutline(true);
		view.setElevation(elevation);
		// The maximum elevation becomes the drawable's padding value through setShadowSize.
		setShadowSize(cardView, maxElevation);
	}

	@Override
	public void setBackgroundColor(CardViewDelegate2 cardView, ColorStateList color) {
		getCardDelegate(cardView).setColor(color);
	}

	@Override
	public void refreshPadding(CardViewDelegate2 cardView) {
		// getCornerRadius returns the drawable's padding, so this reapplies the current padding
		// and reruns updateCompatPadding with the card's current flags.
		setShadowSize(cardView, getCornerRadius(cardView));
	}

	@Override
	public void setShadowSize(CardViewDelegate2 cardView, float shadowSize) {
		RoundRectDrawable delegate = getCardDelegate(cardView);
		delegate.setPadding(shadowSize,
				cardView.getUseCompatPadding(),
				cardView.getPreventCornerOverlap());
		updateCompatPadding(cardView);
	}

	@Override
	public float getCornerRadius(CardViewDelegate2 cardView) {
		// Despite the name, this returns the drawable's padding, the value last given to
		// setShadowSize.
		return getCardDelegate(cardView).getPadding();
	}

	@Override
	public void setRadius2(CardViewDelegate2 cardView, float radius) {
		getCardDelegate(cardView).setRadius(radius);
	}

	@Override
	public float getElevation2(CardViewDelegate2 cardView) {
		return cardView.getCardView().getElevation();
	}

	@Override
	public ColorStateList getBackgroundColor(CardViewDelegate2 cardView) {
		return getCardDelegate(cardView).getColor();
	}

	@Override
	public float getRadius2(CardViewDelegate2 cardView) {
		return getCardDelegate(cardView).getRadius();
	}

	@Override
	public float getMinHeight(CardViewDelegate2 cardView) {
		return getRadius2(cardView) * 2;
	}

	@Override
	public void refreshPaddingCompat(CardViewDelegate2 cardView) {
		setShadowSize(cardView, getCornerRadius(cardView));
	}

	/**
	 * Throws ClassCastException if the background is not a RoundRectDrawable, e.g. before
	 * initialize has set it.
	 */
	public final RoundRectDrawable getCardDelegate(CardViewDelegate2 cardView) {
		return (RoundRectDrawable) cardView.getCardBackground();
	}

	public void updateCompatPadding(CardViewDelegate2 mCardView) {
		// Without compat padding the card gets zero shadow padding on all four sides.
		if (!mCardView.getUseCompatPadding()) {
			mCardView.setShadowPadding(0, 0, 0, 0);
		} else {
			// Here the drawable padding serves as the elevation and the radius as the maximum
			// shadow size; both results are rounded up with Math.ceil, e.g. 3.2 becomes 4, then
			// used for left/right and top/bottom.
			float elevation = getCornerRadius(mCardView);
			float maxShadowSize = getRadius2(mCardView);
			int hPadding = (int) Math.ceil(ShadowMath.horizontalPadding(elevation, maxShadowSize,
							mCardView.getPreventCornerOverlap()));
			int vPadding = (int) Math.ceil(ShadowMath.verticalPadding(elevation, maxShadowSize,
							mCardView.getPreventCornerOverlap()));
			mCardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
		}
	}

}
