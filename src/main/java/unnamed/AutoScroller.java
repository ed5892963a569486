/*
 * Scrolls a target view automatically while a touch rests near the edges of the view it listens
 * to. onTouch turns the pointer position into a per-axis target velocity and stores it in
 * ScrollState. When the target can scroll in that direction, it calls startScroll. ScrollRunnable
 * then re-posts itself each animation frame, asks ScrollState for pixel deltas and passes them to
 * scrollTargetBy. Subclasses supply scrollTargetBy and the two canTargetScroll checks.
 * ScrollState.start must run before update, and ScrollRunnable ensures this through needsReset.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class AutoScroller implements View.OnTouchListener {

	/**
	 * Created lazily by the first startScroll and reused for every later scroll.
	 */
	public Runnable scrollRunnable;

	public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

	public static int clamp(int n, int min, int max) {
		if (n > max) {
			return max;
		} else if (n < min) {
			return min;
		}
		return n;
	}

	public static float clampFloat(float n, float min, float max) {
		if (n > max) {
			return max;
		} else if (n < min) {
			return min;
		}
		return n;
	}

	/**
	 * Keeps the timing of one scroll, from ramp-up through ramp-down, and turns it into per-frame
	 * pixel deltas.
	 */
	private static class ScrollState {

		public int rampUpDuration;

		public int maximumDuration;

		public int elapsedDuration;

		public float rampFactor;

		public float velocityX;

		public float velocityY;

		public long startTime = Long.MIN_VALUE;

		public long stopTime = -1;

		public long lastUpdateTime = 0;

		public int deltaX = 0;

		public int deltaY = 0;

		public ScrollState() {
		}

		public void setRampUpDuration(int millis) {
			rampUpDuration = millis;
		}

		public void setMaximumDuration(int millis) {
			maximumDuration = millis;
		}

		/**
		 * Returns 0 before start. It then rises linearly from 0 to 0.5 over rampUpDuration. After
		 * stop it climbs from 1 - rampFactor to 1 over elapsedDuration, which through easeOut
		 * means speed rises to full and then falls back to 0. Example with rampUpDuration 500,
		 * stopped 250 ms in: rampFactor is 0.25, so the ramp-down starts at 0.75 (easeOut 0.75)
		 * and reaches 1 (easeOut 0) 250 ms later.
		 */
		public final float computeRampFactor(long time) {
			if (time < startTime) {
				return 0;
			}

			long localStopTime = stopTime;
			if (localStopTime >= 0 && time >= localStopTime) {
				long relativeTime = time - localStopTime;
				float normalizedTime =
						AutoScroller.clampFloat((float) relativeTime / elapsedDuration, 0, 1);
				return (1 - rampFactor) + (rampFactor * normalizedTime);
			}

			long relativeTime = time - startTime;
			float normalizedTime = AutoScroller.clampFloat((float) relativeTime / rampUpDuration, 0, 1);
			return normalizedTime * .5f;
		}

		public void setTargetVelocity(float velocityX, float velocityY) {
			this.velocityX = velocityX;
			this.velocityY = velocityY;
		}

		public void start() {
			startTime = AnimationUtils.currentAnimationTimeMillis();
			stopTime = -1;
			lastUpdateTime = startTime;
			rampFactor = .5f;
			deltaX = 0;
			deltaY = 0;
		}

		public void stop() {
			long currentTime = AnimationUtils.currentAnimationTimeMillis();
			// The ramp-down lasts as long as the scroll has run so far, capped at maximumDuration,
			// so a short scroll also slows down quickly.
			elapsedDuration = AutoScroller.clamp((int) (currentTime - startTime), 0, maximumDuration);
			rampFactor = computeRampFactor(currentTime);
			stopTime = currentTime;
		}

		/**
		 * This parabola is 0 at t=0 and at t=1, and peaks at 1 when t=0.5, the top of the ramp-up
		 * range.
		 */
		public final float easeOut(float t) {
			return (-4 * t * t) + (4 * t);
		}

		/**
		 * Turns the time since the previous call into whole-pixel deltas: elapsed ms times eased
		 * ramp times velocity in px/ms. Example: 16 ms at full ramp and 3.15 px/ms gives 50.4,
		 * which is truncated to 50. Fractions are dropped, not carried over to the next frame.
		 */
		public void update() {
			long currentTime = AnimationUtils.currentAnimationTimeMillis();
			if (lastUpdateTime == 0) {
				throw new RuntimeException("Cannot compute scroll delta before calling start()");
			}

			float rampFactor = computeRampFactor(currentTime);
			float interpolatedRamp = easeOut(rampFactor);
			long elapsedTime = currentTime - lastUpdateTime;
			lastUpdateTime = currentTime;
			float scrollAmount = elapsedTime * interpolatedRamp;

			deltaX = (int) (scrollAmount * velocityX);
			deltaY = (int) (scrollAmount * velocityY);
		}

		public int getDeltaX() {
			return deltaX;
		}

		public int getDeltaY() {
			return deltaY;
		}

		public boolean isFinished() {
			// True only once stop() has run and its ramp-down time has fully passed.
			return (stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > (stopTime + elapsedDuration));
		}

		public int getHorizontalDirection() {
			// Gives 1 or -1 by sign. For zero velocity, 0f/0f is NaN and the int cast yields 0,
			// meaning no direction.
			return (int) (velocityX / Math.abs(velocityX));
		}

		public int getVerticalDirection() {
			return (int) (velocityY / Math.abs(velocityY));
		}
	}

	public final View view;

	public final ScrollState scroller = new ScrollState();

	public final Interpolator interpolator = new AccelerateInterpolator();

	public boolean animating;

	public boolean enabled;

	public boolean consumeEvents;

	public int edgeType;

	public float[] relativeStart = new float[]{0, 0};

	public float[] maxEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

	public float[] relativeVelocity = new float[]{0, 0};

	public float[] minVelocity = new float[]{0, 0};

	public float[] maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};

	/**
	 * True between startScroll and the runnable's first run, where ScrollState.start is called.
	 * stopScroll uses it to tell a pending start from a running scroll.
	 */
	public boolean needsReset;

	/**
	 * Set on ACTION_DOWN so the first scroll frame sends one cancel to the view.
	 */
	public boolean needsCancel;

	public int activationDelay;

	/**
	 * Cleared on ACTION_DOWN. After the first startScroll of a gesture, later starts in that
	 * gesture skip activationDelay.
	 */
	public boolean alreadyDelayed;

	public AutoScroller(View view) {
		this.view = view;

		final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		final float density = metrics.density;

		// The speed bounds scale with screen density. At density 2, 1575*2+0.5 truncates to 3150
		// px/s and 315*2+0.5 truncates to 630 px/s.
		final float maxVelocity = (int) (density * 1575 + .5f);
		setMaxVelocity(maxVelocity, maxVelocity);
		final float minVelocity = (int) (density * 315 + .5f);
		setMinVelocity(minVelocity, minVelocity);

		setEdgeType(1);

		setMaxEdges(Float.MAX_VALUE, Float.MAX_VALUE);

		// The edge zones are 20% of the view's size on each side, and a full-strength edge value
		// scrolls the target's own size per second.
		setRelativeStart(.2f, .2f);
		setRelativeVelocity(1, 1);

		setActivationDelay(TAP_TIMEOUT);

		setRampUpDuration(500);
		setMaximumDuration(500);
	}

	/**
	 * Velocities are passed in px/s and stored in px/ms, the unit that ScrollState.update
	 * multiplies by elapsed milliseconds; for example, 630 becomes 0.63.
	 */
	public AutoScroller setMinVelocity(float x, float y) {
		this.minVelocity[0] = x / 1000.f;
		this.minVelocity[1] = y / 1000.f;
		return this;
	}

	public AutoScroller setMaxEdges(float x, float y) {
		this.maxEdges[0] = x;
		this.maxEdges[1] = y;
		return this;
	}

	public AutoScroller setRelativeVelocity(float x, float y) {
		this.relativeVelocity[0] = x / 1000.f;
		this.relativeVelocity[1] = y / 1000.f;
		return this;
	}

	public AutoScroller setRelativeStart(float x, float y) {
		this.relativeStart[0] = x;
		this.relativeStart[1] = y;
		return this;
	}

	public AutoScroller setMaxVelocity(float x, float y) {
		this.maxVelocity[0] = x / 1000f;
		this.maxVelocity[1] = y / 1000f;
		return this;
	}

	public AutoScroller setRampUpDuration(int millis) {
		scroller.setRampUpDuration(millis);
		return this;
	}

	public AutoScroller setActivationDelay(int millis) {
		activationDelay = millis;
		return this;
	}

	public AutoScroller setMaximumDuration(int millis) {
		scroller.setMaximumDuration(millis);
		return this;
	}

	public AutoScroller setEdgeType(int type) {
		this.edgeType = type;
		return this;
	}

	public AutoScroller setEnabled(boolean enabled) {
		// Disabling a scroller that is enabled stops any running scroll first; while disabled,
		// onTouch ignores every event.
		if ((this.enabled) && (!enabled)) {
			stopScroll();
		}

		this.enabled = enabled;
		return this;
	}

	public void cancelTouch() {
		final long now = SystemClock.uptimeMillis();
		// Sends a synthetic ACTION_CANCEL to the view so it drops its own handling of the press
		// once auto-scrolling begins, then recycles the event.
		final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
		view.onTouchEvent(cancel);
		cancel.recycle();
	}

	/**
	 * Maps a distance from one edge to a strength that is 1 at the edge and falls linearly to 0 at
	 * threshold. A zero threshold, as with a zero-size view, gives 0. A negative distance means
	 * the pointer is outside the view. Case 0 falls through into case 1's block.
	 */
	public final float computeEdgeDistance(float distance, float threshold) {
		if (threshold == 0) {
			return 0;
		}
		switch (edgeType) {
			// types 0 and 1 measure from the inner side of the edge
			case 0:
			case 1: {
				if (distance < threshold) {
					if (distance >= 0) {
						return 1 - (distance / threshold);
					}
					// type 1 keeps full strength past the edge while scrolling
					if (animating && edgeType == 1) {
						return 1;
					}
				}
			}
			break;
			// type 2 only reacts outside the view
			case 2: {
				if (distance < 0) {
					return distance / -threshold;
				}
			}
			break;
		}
		return 0;
	}

	/**
	 * Combines the strength at the start edge (distance) with the strength at the end edge (size -
	 * distance), eases the difference with the accelerate curve, and keeps its sign. Example: size
	 * 1000 and relativeThreshold 0.2 give a 200 px zone. A touch at 50 gives a start strength of
	 * 0.75 and an end strength of 0, so relative is -0.75 and the result is -(0.75*0.75) =
	 * -0.5625, pointing toward the start.
	 */
	public final float computeEdgeValue(float relativeThreshold,
								   float size,
								   float maxEdge,
								   float distance) {
		float edgeSize = clampFloat(relativeThreshold * size, 0, maxEdge);
		float absEdgeDistance = computeEdgeDistance(distance, edgeSize);
		float absRightEdgeDistance = computeEdgeDistance(size - distance, edgeSize);
		float relative = absRightEdgeDistance - absEdgeDistance;

		float interpolated;
		if (relative < 0) {
			interpolated = -interpolator.getInterpolation(-relative);
		} else if (relative > 0) {
			interpolated = interpolator.getInterpolation(relative);
		} else {
			return 0;
		}
		return clampFloat(interpolated, -1, 1);
	}

	/**
	 * Index i picks the axis (0 for x, 1 for y). src sizes the edge zone, and dst scales the
	 * speed. The magnitude is clamped into [min, max] with its sign kept, so any nonzero edge
	 * value scrolls at least at minVelocity. Continuing the example: -0.5625 * 0.001 * 1000 =
	 * -0.5625 px/ms, raised in magnitude to -0.63 at density 2.
	 */
	public final float computeTargetVelocity(int i, float coordinate, float src, float dst) {
		final float relThresh = relativeStart[i];
		final float val = computeEdgeValue(relThresh, src, maxEdges[i], coordinate);
		if (val == 0) {
			return 0;
		}

		final float relMaxVelocity = relativeVelocity[i];
		final float absMinVelocity = minVelocity[i];
		final float absMaxVelocity = maxVelocity[i];

		final float relVel = val * relMaxVelocity * dst;
		if (val > 0) {
			return clampFloat(relVel, absMinVelocity, absMaxVelocity);
		}
		return -clampFloat(-relVel, absMinVelocity, absMaxVelocity);
	}

	public final void stopScroll() {
		// Before the runnable has started the scroller, clearing animating makes the pending run
		// return at once. Otherwise stop() begins the ramp-down, and frames keep running until
		// isFinished.
		if (needsReset) {
			animating = false;
		} else {
			scroller.stop();
		}
	}

	public final void startScroll() {
		if (scrollRunnable == null) {
			scrollRunnable = new ScrollRunnable();
		}

		animating = true;
		needsReset = true;
		// The first start in a gesture waits activationDelay (the tap timeout by default), so a
		// touch that lifts within that wait never scrolls. Later starts in the gesture run the
		// first frame at once.
		if ((alreadyDelayed) || (activationDelay <= 0)) {
			scrollRunnable.run();
		} else {
			ViewCompat.postOnAnimationDelayed(view, scrollRunnable, activationDelay);
		}
		alreadyDelayed = true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!enabled) {
			return false;
		}

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_CANCEL: {
				stopScroll();
				return (consumeEvents) && (animating);
			}

			// There is no break here: ACTION_DOWN resets the per-gesture flags and then falls into
			// ACTION_MOVE, so the press position is evaluated too.
			case MotionEvent.ACTION_DOWN: {
				needsCancel = true;
				alreadyDelayed = false;
			}
			case MotionEvent.ACTION_MOVE: {
				final float fixedX = event.getX();
				final float fixedY = event.getY();

				// The edge zones come from v, the view delivering the events, while the speed
				// scales with the target view's size.
				final float velocityX =
						computeTargetVelocity(0, fixedX, v.getWidth(), view.getWidth());
				final float velocityY =
						computeTargetVelocity(1, fixedY, v.getHeight(), view.getHeight());

				scroller.setTargetVelocity(velocityX, velocityY);

				if (!animating) {
					if (shouldAnimate()) {
						startScroll();
					}
				}
				// Events are consumed only when consumeEvents is set and a scroll is running;
				// consumeEvents defaults to false.
				return (consumeEvents) && (animating);
			}

			case MotionEvent.ACTION_UP: {
				stopScroll();

				return (consumeEvents) && (animating);
			}
		}

		return (consumeEvents) && (animating);
	}

	/**
	 * True when the velocity points along an axis in which the target can still scroll. It is
	 * checked before starting and again on every frame.
	 */
	public boolean shouldAnimate() {
		final ScrollState scroller = this.scroller;

		int verticalDirection = scroller.getVerticalDirection();
		int horizontalDirection = scroller.getHorizontalDirection();

		return (verticalDirection != 0
				&& canTargetScrollVertically(verticalDirection))
				|| (horizontalDirection != 0
				&& canTargetScrollHorizontally(horizontalDirection));
	}

	private class ScrollRunnable implements Runnable {

		public ScrollRunnable() {
		}

		@Override
		public void run() {
			if (!animating) {
				return;
			}

			// The timing starts here rather than in startScroll, so the ramp-up begins after any
			// activation delay.
			if (needsReset) {
				needsReset = false;
				scroller.start();
			}

			final ScrollState scroller = AutoScroller.this.scroller;
			// Returning without re-posting ends the frame loop; a later startScroll restarts it.
			if (scroller.isFinished() || !shouldAnimate()) {
				animating = false;
				return;
			}

			if (needsCancel) {
				needsCancel = false;
				cancelTouch();
			}

			scroller.update();
			final int deltaX = scroller.getDeltaX();
			final int deltaY = scroller.getDeltaY();

			scrollTargetBy(deltaX, deltaY);

			ViewCompat.postOnAnimation(AutoScroller.this.view, this);
		}
	}

	public abstract boolean canTargetScrollVertically(int direction);

	public abstract boolean canTargetScrollHorizontally(int direction);

	public abstract void scrollTargetBy(int x, int y);

}
