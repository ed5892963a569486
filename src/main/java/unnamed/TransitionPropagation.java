/*
 * Abstract hooks for transition propagation: record values per view, compute each view's start
 * delay from start and end values, and name the recorded properties.
 */
package unnamed;

import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.view.ViewGroup;

public abstract class TransitionPropagation
{
	public abstract void captureValues(TransitionValues values);

	public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues);

	public abstract String[] getPropagationProperties();
}
