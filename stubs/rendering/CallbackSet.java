// Stand-in for CameraX's capture callback set with executors (not served by any registry).
package rendering;

import android.util.ArrayMap;
import java.util.HashSet;

public class CallbackSet {
    public final HashSet callbacks = new HashSet();
    public final ArrayMap executors = new ArrayMap();
}
