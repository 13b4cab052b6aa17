// Stand-in for the HTTP client's URL component codec (not served by any registry).
package http;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class UrlCodec {
    /** Decodes text; plusIsSpace turns '+' into a space. start, end and flags are kept for the callers' shape. */
    public static String decode(int start, int end, int flags, String text, boolean plusIsSpace) {
        try {
            String source = plusIsSpace ? text : text.replace("+", "%2B");
            return URLDecoder.decode(source, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** Encodes text; spaceToPlus keeps '+' for spaces, else writes %20. */
    public static String encode(String text, boolean spaceToPlus) {
        try {
            String encoded = URLEncoder.encode(text, "UTF-8");
            return spaceToPlus ? encoded : encoded.replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
