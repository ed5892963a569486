/*
 * Maps Legend.Orientation ordinals to switch case numbers: VERTICAL to 1, HORIZONTAL to 2 and
 * others to 0. A constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package unnamed;

public class OrientationSwitchMap {

    public static final int[] $SwitchMap$unnamed$LayoutSettings$Orientation;

    static {

        $SwitchMap$unnamed$LayoutSettings$Orientation = new int[Legend.Orientation.values().length];

        try
        {
            $SwitchMap$unnamed$LayoutSettings$Orientation[Legend.Orientation.VERTICAL.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) { }

        try
        {
            $SwitchMap$unnamed$LayoutSettings$Orientation[Legend.Orientation.HORIZONTAL.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) { }

    }

}
