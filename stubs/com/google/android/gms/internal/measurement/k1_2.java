// Stand-in for a merged library helper (measurement / billing logger and task glue; not served by any registry).
package com.google.android.gms.internal.measurement;

/** Several merged roles; v logs one entry, and logging keeps nothing. */
public class k1_2 implements Runnable {
    public Object first;
    public int kind;
    public Object second;
    /** The context the flag queries run against. */
    public Object R;

    public k1_2() {
    }

    public k1_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public void v(Object entry) {
    }

    @Override
    public void run() {
        // Kind 15 releases a Surface and the SurfaceTexture behind it.
        if (kind == 15) {
            ((android.view.Surface) first).release();
            ((android.graphics.SurfaceTexture) second).release();
        }
    }
}
