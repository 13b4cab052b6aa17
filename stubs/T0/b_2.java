// Stand-in for CameraX's Camera2 zoom implementation interface (not served by any registry).
package T0;

import android.hardware.camera2.TotalCaptureResult;

public interface b_2 {
    float v();

    float B();

    void y(n.a_2 request);

    void C();

    void a(TotalCaptureResult result);
}
