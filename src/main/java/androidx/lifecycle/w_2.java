package androidx.lifecycle;

public final class w_2 extends x_2 {
    public w_2(y_2 liveData, Observer observer) {
        super(liveData, observer);
    }

    /**
     * Always returns true without consulting any state.
     */
    @Override // androidx.lifecycle.x_2
    public final boolean c() {
        return true;
    }
}
