/*
 * Reads a StyledItem's colour and treats 0 as unset, returning the caller's default in that case.
 */
package unnamed;

public final class TextStyles {

    public static int backgroundColorOr(StyledItem styledItem, int defaultColor) {
        int color = styledItem.getBackgroundColor();
        // Because 0 triggers the fallback, a stored colour of 0 always yields defaultColor.
        return color == 0 ? defaultColor : color;
    }

    public static int textColorOr(StyledItem styledItem, int defaultColor) {
        int color = styledItem.getTextColor();
        return color == 0 ? defaultColor : color;
    }
}
