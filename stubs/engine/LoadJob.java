// Stand-in for an image loader's load job (library internal; not served by any registry).
package engine;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public LoadedResource loadedResource;
    public int pendingCallbacks;

    public void releasePendingCallback() {
        pendingCallbacks--;
    }
}
