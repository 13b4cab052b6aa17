// Stand-in for CameraX's main-thread check (not served by any registry).
package threads;

import android.os.Looper;

public final class ThreadChecker {
    public static void check() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
