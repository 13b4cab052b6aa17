// Stand-in for CameraX's API 33 dynamic range profiles wrapper (not served by any registry).
package dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class ProfilesBacking {
    public final DynamicRangeProfiles profiles;

    public ProfilesBacking(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
