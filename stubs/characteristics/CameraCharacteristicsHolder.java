// Stand-in for CameraX's camera characteristics wrapper (not served by any registry).
package characteristics;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

public class CameraCharacteristicsHolder {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsHolder(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Every call reads straight through with no cache, unlike CameraX's wrapper, which caches
        // the values it reads.
        return characteristics == null ? null : characteristics.get(key);
    }

    public StreamConfigurationMap getStreamConfigurationMap() {
        return get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }
}
