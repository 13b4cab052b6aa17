// Stand-in for an animation library's stream helper (library internal; not served by any registry).
package animutil;

import java.io.Closeable;

public class Streams {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
