// Stand-in for CameraX's session output config (not served by any registry).
package session;

import imaging.DynamicRangeProfile;

import java.util.List;

public class OutputConfiguration {
    public final OutputSurface surface;
    public final List sharedSurfaces;
    public final String physicalCameraId;
    public final Integer surfaceGroupId;
    public final DynamicRangeProfile dynamicRange;

    public OutputConfiguration(OutputSurface surface, List sharedSurfaces, String physicalCameraId, Integer surfaceGroupId, DynamicRangeProfile dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.physicalCameraId = physicalCameraId;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
