// Stand-in for a trace helper's API level (library internal; not served by any registry).
package tracing;

import android.os.Build;

public class TraceSupport {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
