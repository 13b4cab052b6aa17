// Stand-in for the HTTP client's shared constants (not served by any registry).
package netutil;

public final class HttpUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
