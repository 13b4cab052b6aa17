// Stand-in for a trace section helper (library internal; not served by any registry).
package tracing;

import android.os.Trace;

public class TraceSections {
    public static void begin(String name) {
        Trace.beginSection(name);
    }

    public static void end() {
        Trace.endSection();
    }
}
