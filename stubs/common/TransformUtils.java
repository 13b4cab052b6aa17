// Stand-in for CameraX's TransformUtils (not served by any registry).
package common;

import android.graphics.RectF;

public class TransformUtils {
    /** The normalized space, -1 to 1 on both axes. */
    public static final RectF normalizedRect = new RectF(-1, -1, 1, 1);
}
