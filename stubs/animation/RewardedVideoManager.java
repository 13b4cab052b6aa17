// Stand-in for an animation library's load task and its listeners (private there; not served to callers).
package animation;

import java.util.LinkedHashSet;
import java.util.Set;

public class RewardedVideoManager {
    public final Set<LoadListener> successListeners = new LinkedHashSet<>();
    public final Set<LoadListener> failureListeners = new LinkedHashSet<>();
    public volatile LoadResult result;
}
