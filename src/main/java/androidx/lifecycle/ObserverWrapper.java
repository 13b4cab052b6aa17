/*
 * Holds one observer of a y_2 instance, and subclasses decide through shouldBeActive() whether it
 * should be active. activeStateChanged records a real change of state and moves the live data's c
 * by one. While the d flag is clear, it also runs a loop that calls f() or g() as c crosses zero.
 * Afterwards, an observer that is still active is passed to the live data's c method. lastVersion
 * starts at -1, and detachObserver is empty unless a subclass overrides it.
 */
package androidx.lifecycle;

public abstract class ObserverWrapper {
    /**
     * Starts false. A first activeStateChanged(true) is therefore a change, and a first call with
     * false does nothing.
     */
    public boolean active;
    public final y_2 liveData;
    /**
     * Set to -1 by the constructor and not read or written anywhere else in this class.
     */
    public int lastVersion;
    public final Observer observer;

    /**
     * Empty here, so calling it on a wrapper that does not override it has no effect.
     */
    public void detachObserver() {
    }

    public abstract boolean shouldBeActive();

    public ObserverWrapper(y_2 liveData, Observer observer) {
        this.liveData = liveData;
        this.lastVersion = -1;
        this.observer = observer;
    }

    /**
     * Does nothing when the state is unchanged, so the live data's c moves by exactly one per real
     * transition.
     */
    public final void activeStateChanged(boolean active) {
        if (active != this.active) {
            this.active = active;
            int previousCount = liveData.c;
            // Example: with c at 0, activating sets c to 1. The loop sees 0 then 1 and calls f()
            // once, then stops on the next pass because c is still 1.
            liveData.c = (active ? 1 : -1) + previousCount;
            // The d flag keeps a nested call from f() or g() from starting a second loop. That
            // call only adjusts c, and the outer loop picks the change up.
            if (!liveData.d) {
                liveData.d = true;
                try {
                    // Keep calling f()/g() until the count stops changing between checks.
                    while (true) {
                        int currentCount = liveData.c;
                        if (previousCount == currentCount) {
                            break;
                        }
                        // f() runs only on a move from 0 to above 0, and g() only on a move from
                        // above 0 to 0. A move from 1 to 2 calls neither.
                        boolean becameInactive = previousCount > 0 && currentCount == 0;
                        boolean becameActive = previousCount == 0 && currentCount > 0;
                        if (becameActive) {
                            liveData.f();
                        } else if (becameInactive) {
                            liveData.g();
                        }
                        previousCount = currentCount;
                    }
                } finally {
                    // Cleared in finally, so an exception from f() or g() doesn't leave later
                    // calls skipping the loop.
                    liveData.d = false;
                }
            }
            // active is read after the loop because a nested call may have flipped it, so only a
            // still-active observer is passed on.
            if (this.active) {
                liveData.c(this);
            }
        }
    }
}
