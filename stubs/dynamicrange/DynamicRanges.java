// Stand-in for CameraX's default dynamic ranges (standard range only; not served by any registry).
package dynamicrange;

import app.settings.DelegatingWrapper;

public final class DynamicRanges {
    public static final DelegatingWrapper DEFAULT = new DelegatingWrapper(20, new ProfilesBacking(null));
}
