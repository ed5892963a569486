/*
 * Static text and date helpers: the year and today's date from the system clock, word
 * capitalisation, date reformatting and substring extraction.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Standalone helper for formatting text.
 */
public class FormatUtils {
    public static String getCurrentYear() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy", Locale.getDefault());
        Date currYearDate = new Date();
        return s.format(currYearDate);
    }
    public static String getTodayDate() {
        // No locale is given, so the default locale applies here as well; output has the form
        // yyyy-MM-dd.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        Date currYearDate = new Date();
        return s.format(currYearDate);
    }
    /**
     * Capitalize words of a sentence
     *
     * @param source: Input sentence need to be capitalized
     *
     * @return capitalized sentence
     */
    public static String capitalizeWords(String source) {
        // Lowercases, inserts a space after each '.' and ',' not at the start, then splits on
        // single spaces; "HELLO,WORLD" becomes "hello, world" and then "Hello, World".
        String[] words = source.toLowerCase().replaceAll("(?!^)([.])", ". ")
                .replaceAll("(?!^)([,])", ", ")
                .trim().split(" ");
        StringBuilder sNew = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            // Empty pieces left by repeated spaces are skipped.
            if (words[i].trim().length() > 0) {
                sNew.append(Character.toUpperCase(words[i].trim().charAt(0)));
                sNew.append(words[i].trim().substring(1));
                if (i < words.length - 1) {
                    sNew.append(' ');
                }
            }
        }

        return sNew.toString();
    }

    /**
     * Reads yyyy-MM-dd and writes day, full month name and year in the default locale; a parse
     * failure or null input returns null.
     */
    public static String formatDate(String myDate) {
        try {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
            Date newDate = spf.parse(myDate);
            spf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            return spf.format(newDate);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Needs at least one character: an empty line makes substring(0, 1) throw.
     */
    public static String capitalizeFirst(final String line) {
        // Keeps the first character as is and lowercases everything after it.
        return line.substring(0, 1) + line.substring(1).toLowerCase();
    }

    /**
     * Returns the text before the first separator: ("12/Pid", '/') gives "12"; with no separator,
     * indexOf is -1 and substring throws.
     */
    public static String substringBefore(String str, char separator) {
        return str.substring(0, str.indexOf(separator));
    }
}
