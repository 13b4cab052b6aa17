// Stand-in for CameraX's OpenGL renderer (renders nothing; not served by any registry).
package app.surface;

import java.util.HashMap;

public class GlPipeline {
    public static final Object NO_OUTPUT = new Object();
    public final HashMap outputs = new HashMap();
    public int inputTextureId;

    public void checkInitialized(boolean expected) {
    }

    /**
     * Empty; CameraX throws when off the GL thread.
     */
    public void checkGlThread() {
    }
}
