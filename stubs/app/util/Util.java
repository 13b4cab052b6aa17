// Stand-in for an image-loading library's util class (library internal; not served).
package app.util;

public final class Util {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
