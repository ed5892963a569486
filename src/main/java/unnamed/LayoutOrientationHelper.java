/*
 * Abstract per-axis measuring interface over a RecyclerView.LayoutManager. Subclasses report
 * decorated view edges, padding and total space along one axis. createHelper picks MarginMeasurer
 * for orientation 0 and VerticalOrientationHelper for orientation 1. recordLastSize and
 * getTotalSpaceChange together track how the total space changes between layouts.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class LayoutOrientationHelper {

	/**
	 * Sentinel meaning that no size has been recorded yet.
	 */
	private static final int INVALID_SIZE = Integer.MIN_VALUE;

	public final RecyclerView.LayoutManager layoutManager;

	public int mLastTotalSpace = INVALID_SIZE;

	public final Rect tmpRect = new Rect();

	public LayoutOrientationHelper(RecyclerView.LayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	/**
	 * Any orientation other than 0 or 1 throws IllegalArgumentException. Case 0 goes to the
	 * one-argument createHelper overload.
	 */
	public static LayoutOrientationHelper createHelper(RecyclerView.LayoutManager layoutManager,
												 int orientation) {
		switch (orientation) {
			case 0:
				return createHelper(layoutManager);
			case 1:
				return createVerticalHelper(layoutManager);
		}
		throw new IllegalArgumentException("invalid orientation");
	}

	public abstract void setLayoutOffset(int offset);

	public void recordLastSize() {
		mLastTotalSpace = getTotalSpace();
	}

	public abstract int getDecoratedStart(View view);

	public abstract int getDecoratedEnd(View view);

	public abstract int getDecoratedStartWithMargin(View view);

	public abstract int getDecoratedMeasurementEnd(View view);

	public abstract int getTotalHorizontalMeasurement(View view);

	public abstract int getTotalVerticalMeasurement(View view);


	public static LayoutOrientationHelper createHelper(RecyclerView.LayoutManager layoutManager) {
		return new MarginMeasurer(layoutManager);
	}

	public static LayoutOrientationHelper createVerticalHelper(
			RecyclerView.LayoutManager layoutManager) {
		return new VerticalOrientationHelper(layoutManager);
	}

	public abstract int getStartPadding();

	public abstract int getEndPadding();

	public abstract int getStartAfterPadding();

	public abstract int getEndAfterPadding();

	public abstract int getTotalSpace();

	/**
	 * Returns 0 until recordLastSize has run once. Example: a recorded size of 1000 and a current
	 * size of 1200 give 200.
	 */
	public int getTotalSpaceChange() {
		return INVALID_SIZE == mLastTotalSpace ? 0 : getTotalSpace() - mLastTotalSpace;
	}

	public abstract int getEnd();

	public abstract int getMode();

}
