/*
 * Turns touches on a pie or radar chart view into rotation, taps and a coasting spin. onTouch
 * first passes each event to the gesture detector. With rotation enabled, a down records
 * angleOffset and restarts sampling, and moves beyond 8 dp switch touchMode to 6 so the chart
 * follows the finger's angle. An up turns the samples into angularVelocity. Each call to
 * computeScroll then advances the angle by velocity times elapsed seconds and damps the velocity
 * by the chart's friction coefficient until it falls below 0.001.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public class RotationGestureListener extends BaseTouchListener<PieRadarChartView<?>>
{

	/**
	 * Position of the last down; moves are measured against it to decide when a drag becomes a
	 * rotation, and moves never update it.
	 */
	public PooledPointF2 lastTouchPoint = PooledPointF2.obtain(0, 0);
	
	public RotationGestureListener(PieRadarChartView<?> chart)
	{
		super(chart);
	}

	/**
	 * Touch angle minus raw rotation at the down, so the touched point stays under the finger. A
	 * touch at 100° with rotation 30° gives 70, and a later touch at 130° sets the rotation to 60.
	 */
	public float angleOffset = 0f;
	/**
	 * Timed angle samples, trimmed by addSample to about one second and read by calculateVelocity.
	 */
	public ArrayList<AngleSample> samples = new ArrayList<AngleSample>();
	/**
	 * Animation-clock time of the last coasting step, set on the up so the first computeScroll
	 * interval starts at release.
	 */
	public long lastTime = 0;
	/**
	 * Degrees per second; 0 means no coasting, and computeScroll checks for that first.
	 */
	public float angularVelocity = 0f;

	private class AngleSample
	{
		public long time;
		public float angle;
		
		public AngleSample(long t, float a)
		{
			time = t;
			angle = a;
		}
	}
	
	public void computeScroll()
	{
		if (angularVelocity == 0f)
			return;
			
		long currentTime = AnimationUtils.currentAnimationTimeMillis();
		
		// Friction is applied once per call, not per second, so the decay depends on how often
		// computeScroll runs; coefficient 0.9 turns 500°/s into 450°/s.
		angularVelocity *= ((PieRadarChartView<?>)chart).getDragDecelerationFrictionCoef();
		
		// Milliseconds become seconds, so a 16 ms gap at 450°/s adds 7.2°.
		float timeInterval = (float)(currentTime - lastTime) / 1000.f;
	
		((PieRadarChartView<?>)chart).setRotationAngle(((PieRadarChartView<?>)chart).getRotationAngle() + angularVelocity * timeInterval);
		
		lastTime = currentTime;
	
		// Frames keep being requested while the speed is at least 0.001°/s; below that the
		// velocity is zeroed, so the next call returns at once.
		if (Math.abs(angularVelocity) >= 0.001)
			ChartUtils.postInvalidateOnAnimation(chart);
		else
			resetVelocity();
	}
	
	
	public void resetVelocity()
	{
		angularVelocity = 0f;
	}
	
	
	
	public final float calculateVelocity()
	{
		if (samples.isEmpty())
			return 0f;
		
		// Angles 350 then 10 over 0.5 s: 10 < 350 first marks counter-clockwise, the 340° jump
		// flips that to clockwise, 10 is shifted to 370, and the result is +40°/s.
		boolean clockwise = true;
		// These are the stored objects, so the 360° shift below also changes angles inside
		// samples.
		AngleSample firstSample = samples.get(0);
		AngleSample lastSample = samples.get(samples.size() - 1);
		
		AngleSample previousSample = lastSample;
		// Walks back to the newest sample whose angle differs from the last one, and uses it only
		// for direction. If all angles are equal, the walk ends at the first sample.
		for (int i = samples.size() - 1; i >= 0; i--)
		{
			previousSample = samples.get(i);
			if (previousSample.angle != lastSample.angle)
				break;
		}
		
		float timeInterval = (float)(lastSample.time - firstSample.time) / 1000f;
		// Samples taken in the same millisecond would divide by zero, so 0.1 s is used; a single
		// sample then yields 0°/s.
		if (timeInterval == 0f)
			timeInterval = 0.1f;
				
		// Calculate clock direction.
		if (lastSample.angle >= previousSample.angle)
			clockwise = true;
		else
			clockwise = false;
		
		// A jump of more than 270 degrees means the angle wrapped around 0/360
		if (Math.abs(lastSample.angle - previousSample.angle) > 270.0)
			clockwise = !clockwise;
		
		// Shift one sample by 360 degrees so that both lie on the same side
		// of the 0/360 boundary before the difference is taken.
		if (lastSample.angle - firstSample.angle > 180.0)
			firstSample.angle = (float) (firstSample.angle + 360.0);	
		else if (firstSample.angle - lastSample.angle > 180.0)
			lastSample.angle = (float) (lastSample.angle + 360.0);	
		
		// The amount of rotation per second.
		float rotAngle = Math.abs((lastSample.angle - firstSample.angle) / timeInterval);
		// Correct rotation direction.
		if (!clockwise)
			rotAngle = -rotAngle;
		
		// Return angle velocity [deg/sec].
		return (rotAngle);
	}
		
	public final void clearSamples()
	{
		samples.clear();
	}
	
	@Override
	public void onLongPress(MotionEvent e)
	{
		lastGesture = Gesture.LONG_PRESS;
		
		GestureCallback listener = ((PieRadarChartView<?>)chart).getOnChartGestureListener();
		
		if (listener != null)
			listener.onTouchUp(e);
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e)
	{
		return true;
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		lastGesture = Gesture.SINGLE_TAP;

		GestureCallback listener = ((PieRadarChartView<?>)chart).getOnChartGestureListener();
		
		if (listener != null)
			listener.onTouchDown(e);
		
		// With per-tap highlighting off, the tap is reported as unconsumed and nothing is
		// highlighted.
		if (!((PieRadarChartView<?>)chart).isHighlightPerTapEnabled())
			return false;
		
		performHighlight(((PieRadarChartView<?>)chart).getHighlightByTouchPoint(e.getX(), e.getY()), e);
		return true;
	}
	
	
	public final void addSample(float x, float y)
	{
		// Uses the same animation clock that computeScroll reads, so the sample times and lastTime
		// are comparable.
		long currentTime = AnimationUtils.currentAnimationTimeMillis();
		float angle = ((PieRadarChartView<?>)chart).getAngleForPoint(x, y);
		AngleSample sample = new AngleSample(currentTime, angle);
		samples.add(sample);
		
		// Make sure samples' size does not exceed 1 second time interval.
		// Obviously we need at least two (otherwise we can't calculate velocity!).
		for (int i = samples.size(); (i-2) > 0; i--)
		{
			// Drops the oldest samples while they are over 1000 ms older than the new one. The
			// loop bound (i-2) > 0 always leaves at least two.
			long timeInterval = currentTime - samples.get(0).time;
			if (timeInterval > 1000L)
				samples.remove(0);
			else
				break;
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
	    // An event that the gesture detector reports as handled stops here and never reaches the
	    // rotation code.
	    if (gestureDetector.onTouchEvent(event))
	    	return true;

		if (((PieRadarChartView<?>)chart).isRotationEnabled()) 
		{
	    	float currentX = event.getX();
			float currentY = event.getY();
		    
		    // touchMode: 0 = no gesture in progress, 6 = rotating
		    switch (event.getAction()) 
			{
				case MotionEvent.ACTION_DOWN:
					
					startAction(event);
					
					// A new touch stops any coasting and discards the old samples before this drag
					// records its first one.
					resetVelocity();
					clearSamples();
					
					if (((PieRadarChartView<?>)chart).isDragDecelerationEnabled())	
						// Add the position of each down (rotation start point).
						addSample(currentX, currentY);
					
					setStartAngle(currentX, currentY);
					
					lastTouchPoint.x = currentX;
					lastTouchPoint.y = currentY;
					
					break;
					
				case MotionEvent.ACTION_UP:
				{
					// Velocity is rebuilt from the samples, including this final point; a nonzero
					// result stamps lastTime and requests a frame to begin coasting.
					if (((PieRadarChartView<?>)chart).isDragDecelerationEnabled())
					{
						resetVelocity();
						
						// Sample current location.
						addSample(currentX, currentY);
						angularVelocity = calculateVelocity();
						
						if (angularVelocity != 0.f)
						{
							lastTime = AnimationUtils.currentAnimationTimeMillis();
							ChartUtils.postInvalidateOnAnimation(chart);
						}					
					}
					((PieRadarChartView<?>)chart).enableScroll();
					// Scrolling is re-enabled and touchMode cleared on every up, whether or not
					// the drag became a rotation.
					touchMode = 0;
					
					endAction(event);
					
					break;
				}
					
				case MotionEvent.ACTION_MOVE:{
				    if (((PieRadarChartView<?>)chart).isDragDecelerationEnabled())
						// Sample current angle.
						addSample(currentX, currentY);
				
					if (touchMode == 0)
					{
						float distance = distance(currentX, lastTouchPoint.x, currentY, lastTouchPoint.y);
						// Rotation starts only after the finger moves more than 8 dp from the down
						// point. Until then touchMode stays 0 and scrolling stays enabled.
						if (distance > ChartUtils.convertDpToPixel(8f))
						{
							// Crossing the threshold only switches the mode; the break leaves the
							// switch before rotating, so rotation starts on the next move.
							lastGesture = Gesture.ROTATE;
							touchMode = 6;
							((PieRadarChartView<?>)chart).disableScroll();
							endAction(event);
							break;
						}					
					} 
					
					if (touchMode == 6)
					{
						// Update rotation angle.
						updateRotation(currentX, currentY);
						((PieRadarChartView<?>)chart).invalidate();
					}
					
					endAction(event);
					
					break;
				}
		    	}
		}	
		// Every event is consumed, even when rotation is disabled.
		return true;
	}
	
	
	public void setStartAngle(float x, float y)
	{
		angleOffset = ((PieRadarChartView<?>)chart).getAngleForPoint(x, y) - ((PieRadarChartView<?>)chart).getRawRotationAngle();
	}

	public void updateRotation(float x, float y)
	{
		((PieRadarChartView<?>)chart).setRotationAngle(((PieRadarChartView<?>)chart).getAngleForPoint(x, y) - angleOffset);
	}

}
