// Stand-in for a font file mapper (library internal; not served by any registry).
package mapping;

import android.content.Context;
import android.net.Uri;
import java.nio.MappedByteBuffer;

public class FileMapper {
    /** Maps the font file; none is available here. */
    public static MappedByteBuffer map(Context context, Uri uri) {
        return null;
    }
}
