// Stand-in for CameraX camera2's capture session compat as R8 restyled it (not served by any registry).
package session;

import android.os.Handler;

public class CompatSession {
    public Handler handler;
}
