package unnamed;

import android.view.ViewGroup;

public abstract class TransitionPropagation
{
	public abstract void captureValues(CapturedValues values);

	/**
	 * Returns the delay for one transition from its captured start and end values.
	 */
	public abstract long getStartDelay(ViewGroup sceneRoot, ViewTransition transition, CapturedValues startValues, CapturedValues endValues);

	public abstract String[] getPropagationProperties();
}
