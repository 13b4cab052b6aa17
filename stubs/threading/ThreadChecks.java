// Stand-in for a main-thread assertion helper (library internal; not served by any registry).
package threading;

import android.os.Looper;

public class ThreadChecks {
    public static void assertMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
