// Stand-in for the ISO-8601 period parser used below API 26 (a java.time.Period backport; not served by any registry).
package app.billing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LegacyPeriod {
    public final int years;
    public final int months;
    public final int days;

    LegacyPeriod(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    /** Parses PnYnMnWnD, as java.time.Period.parse does (weeks count as seven days). */
    public static LegacyPeriod parse(String text) {
        Matcher m = Pattern.compile("([-+]?)P(?:([-+]?\\d+)Y)?(?:([-+]?\\d+)M)?(?:([-+]?\\d+)W)?(?:([-+]?\\d+)D)?", Pattern.CASE_INSENSITIVE).matcher(text);
        if (!m.matches() || (m.group(2) == null && m.group(3) == null && m.group(4) == null && m.group(5) == null)) {
            // java.time.Period.parse throws DateTimeParseException for this case, and for a number
            // too large for an int, where this code throws IllegalArgumentException or
            // NumberFormatException.
            throw new IllegalArgumentException("Text cannot be parsed to a Period: " + text);
        }
        int sign = "-".equals(m.group(1)) ? -1 : 1;
        // Unlike Period.parse, overflow goes unchecked here: P400000000W gives 2800000000 days,
        // which wraps to -1494967296.
        return new LegacyPeriod(sign * num(m.group(2)), sign * num(m.group(3)), sign * (num(m.group(4)) * 7 + num(m.group(5))));
    }

    private static int num(String s) {
        return s == null ? 0 : Integer.parseInt(s.startsWith("+") ? s.substring(1) : s);
    }
}
