package com.aurelhubert.ahbottomnavigation;

/**
 * Stand-in for the AHBottomNavigation library's scroll behaviour of the bar (no registry serves the
 * library): only what unnamed.BottomOffsetListener reads from it, the consumer of the bar's offset
 * and the extra offset added to it. Nothing in the app attaches it to a layout.
 */
public class AHBottomNavigationBehavior {

    /** Takes the bar's offset on each animation frame. */
    public interface OffsetConsumer {
        void d(int offset);
    }

    public OffsetConsumer offsetConsumer;
    public int extraOffset;

    public static OffsetConsumer a(AHBottomNavigationBehavior behavior) {
        return behavior.offsetConsumer;
    }

    public static int b(AHBottomNavigationBehavior behavior) {
        return behavior.extraOffset;
    }
}
