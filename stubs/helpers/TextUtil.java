// Stand-in for the ad SDK's string helper (not served by any registry).
package helpers;

public final class TextUtil {
    public static final String LABEL = "IronSource";

    public static String format(String value) {
        return value;
    }
}
