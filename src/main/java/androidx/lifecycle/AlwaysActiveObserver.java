/*
 * An ObserverWrapper whose shouldBeActive() is unconditionally true, for observers that have no
 * owner state to consult.
 */
package androidx.lifecycle;

public final class AlwaysActiveObserver extends ObserverWrapper {
    public AlwaysActiveObserver(y_2 liveData, Observer observer) {
        super(liveData, observer);
    }

    /**
     * Always returns true without consulting any state.
     */
    @Override
    public final boolean shouldBeActive() {
        return true;
    }
}
