// Stand-in for CameraX's CameraCharacteristicsCompat (not served by any registry).
package p;

import android.hardware.camera2.CameraCharacteristics;

public class o_2 {
    public final CameraCharacteristics characteristics;

    public o_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics == null ? null : characteristics.get(key);
    }
}
