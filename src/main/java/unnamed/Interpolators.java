/*
 * Holds a fixed set of 28 easing interpolators as static final instances, created when the class
 * is first loaded and shared by every caller, along with the EasingInterpolator interface they are
 * typed by. Because EasingInterpolator is a TimeInterpolator, any of these fields can be set
 * directly on an Android animator, whose getInterpolation call maps the elapsed fraction to eased
 * progress.
 */
package unnamed;

import android.animation.TimeInterpolator;

public class Interpolators {

    /**
     * Each field is final and assigned once, so every caller that reads a given field gets the
     * same instance.
     */
    public static final EasingInterpolator interpolator01 = new EasingCurve01();
    public static final EasingInterpolator interpolator02 = new EasingCurve02();
    public static final EasingInterpolator interpolator03 = new EasingCurve03();
    public static final EasingInterpolator interpolator04 = new EaseInOutInterpolator();
    public static final EasingInterpolator interpolator05 = new EasingCurve05();
    public static final EasingInterpolator interpolator06 = new EaseOutCubicInterpolator();
    public static final EasingInterpolator interpolator07 = new CubicInOutInterpolator();
    public static final EasingInterpolator interpolator08 = new EasingCurve08();
    public static final EasingInterpolator interpolator09 = new QuartOutInterpolator();
    public static final EasingInterpolator interpolator10 = new EaseInOutQuartInterpolator();
    public static final EasingInterpolator interpolator11 = new CosineInterpolator();
    public static final EasingInterpolator interpolator12 = new EasingCurve12();
    public static final EasingInterpolator interpolator13 = new EasingCurve13();
    public static final EasingInterpolator interpolator14 = new EasingCurve14();
    public static final EasingInterpolator interpolator15 = new EasingCurve15();
    public static final EasingInterpolator interpolator16 = new EasingCurve16();
    public static final EasingInterpolator interpolator17 = new EasingCurve17();
    public static final EasingInterpolator interpolator18 = new CircleEaseOutInterpolator();
    public static final EasingInterpolator interpolator19 = new EasingCurve19();
    public static final EasingInterpolator interpolator20 = new EasingCurve20();

    /**
     * The two elastic variants are separate classes and may produce different curves.
     */
    public static final EasingInterpolator interpolator21 = new ElasticInterpolator();
    public static final EasingInterpolator interpolator22 = new ElasticInterpolator2();

    public static final EasingInterpolator interpolator23 = new EasingCurve23();
    public static final EasingInterpolator interpolator24 = new EasingCurve24();
    public static final EasingInterpolator interpolator25 = new OvershootAnticipateInterpolator();
    public static final EasingInterpolator interpolator26 = new EasingCurve26();
    public static final EasingInterpolator interpolator27 = new BounceInterpolator();
    public static final EasingInterpolator interpolator28 = new SymmetricInterpolator();

    /**
     * Narrows TimeInterpolator to this family, so these fields can be typed by it without widening
     * to any TimeInterpolator.
     */
    public interface EasingInterpolator extends TimeInterpolator{
        /**
         * The input is the elapsed fraction of the animation, normally 0 to 1; overshooting curves
         * may return values outside that range.
         */
        @Override
        float getInterpolation(float paramFloat);
    }
}
