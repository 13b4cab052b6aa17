// Stand-in for CameraX's executors (not served by any registry).
package executors;

import support.InlineExecutor;

public class ExecutorSource {
    private static final InlineExecutor INLINE = new InlineExecutor();

    public static InlineExecutor inline() {
        return INLINE;
    }
}
