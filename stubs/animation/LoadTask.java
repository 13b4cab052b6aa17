// Stand-in for Lottie's load task: its listeners and result (private there; not served to callers).
package animation;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

public class LoadTask {
    public final Set<LottieListener> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener> failureListeners = new LinkedHashSet<>();
    public volatile LottieResult result;
}
