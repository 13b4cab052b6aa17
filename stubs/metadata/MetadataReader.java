// Stand-in for emoji2's metadata list reader (library internal; not served by any registry).
package metadata;

import java.nio.ByteBuffer;

public class MetadataReader {
    public static Object read(ByteBuffer buffer) {
        return buffer;
    }
}
