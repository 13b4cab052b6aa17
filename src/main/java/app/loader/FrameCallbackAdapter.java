/*
 * Wraps a Runnable as a Choreographer frame callback; each frame it is posted for runs it,
 * ignoring the frame time.
 */
package app.loader;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
