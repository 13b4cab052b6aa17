// Stand-in for CameraX's Camera2 capture-request options builder (not served by any registry).
package n;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();

    public <T> void b(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
    }
}
