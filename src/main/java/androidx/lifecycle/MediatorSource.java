/*
 * Relays changes from one LiveData to another observer, at most once per version of the source.
 * plug() subscribes this object to liveData. From then on, each onChanged compares the source's
 * current version with the last one forwarded.
 */
package androidx.lifecycle;

public final class MediatorSource implements Observer {
    /**
     * The version of liveData last forwarded. It stays -1 until the first forward.
     */
    public int version = -1;
    public final LiveData liveData;
    public final Observer observer;

    public MediatorSource(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        // Forwards at most once per version of liveData. version starts at -1, so the first call
        // forwards unless the version is -1.
        int seenVersion = this.version;
        int currentVersion = this.liveData.getVersion();
        if (seenVersion != currentVersion) {
            this.version = currentVersion;
            this.observer.onChanged(value);
        }
    }

    /**
     * observeForever needs no lifecycle owner, so the source keeps calling onChanged until this
     * observer is removed from it.
     */
    public final void plug() {
        this.liveData.observeForever(this);
    }
}
