// Stand-in for CameraX camera2's pending capture-result matchers (not served by any registry).
package camera2;

import java.util.HashSet;

public class CaptureHolder {
    public final HashSet matchers = new HashSet();
}
