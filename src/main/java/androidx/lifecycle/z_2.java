package androidx.lifecycle;

public final class z_2 implements Observer {
    public int S = -1;
    public final LiveData Q;
    public final Observer R;

    public z_2(LiveData liveData, Observer observer) {
        this.Q = liveData;
        this.R = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Forwards at most once per value of Q.g. S starts at -1, so the first call forwards
        // unless g is -1.
        int seenVersion = this.S;
        int currentVersion = this.Q.getVersion();
        if (seenVersion != currentVersion) {
            this.S = currentVersion;
            this.R.onChanged(value);
        }
    }

    public final void a() {
        this.Q.observeForever(this);
    }
}
