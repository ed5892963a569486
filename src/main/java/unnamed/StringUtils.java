/*
 * isBlank is true for null, empty or whitespace-only text; the pattern captures the shortest text
 * inside ${...}.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils {
    public static final Pattern placeholderPattern = Pattern.compile("\\$\\{(.*?)\\}");

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
