// Stand-in for an image loader's single request (library internal; not served by any registry).
package request;

import engine.LoadedResource;

public class ImageRequest implements ResourceListener {
    public final Object lock = new Object();
    public final StateChecker stateChecker = new StateChecker();
    public LoadedResource resource;

    public void onResourceReady(LoadedResource resource, int dataSource) {
        this.resource = resource;
    }

    public static class StateChecker {
        public void ensureNotRecycled() {
        }
    }
}
