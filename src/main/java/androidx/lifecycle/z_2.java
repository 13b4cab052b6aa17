package androidx.lifecycle;

import app.ValueObserver;

public final class z_2 implements B_2 {
    public int S = -1;
    public final y_2 Q;
    public final B_2 R;

    public z_2(A_2 liveData, ValueObserver observer) {
        this.Q = liveData;
        this.R = observer;
    }

    @Override // androidx.lifecycle.B_2
    public final void h(Object value) {
        // Forwards at most once per value of Q.g. S starts at -1, so the first call forwards
        // unless g is -1.
        int seenVersion = this.S;
        int currentVersion = this.Q.g;
        if (seenVersion != currentVersion) {
            this.S = currentVersion;
            this.R.h(value);
        }
    }

    public final void a() {
        this.Q.e(this);
    }
}
