// Stand-in for CameraX camera2's capture session compat (not served by any registry).
package session;

import android.os.Handler;

public class CompatSession {
    public Handler handler;
}
