// Stand-in for merged library helpers: CameraX's direct executor and the ad SDK's (OM SDK) reflective call helper; not served here.
package support;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class Helpers {
    private static final Executor DIRECT = Runnable::run;

    public static Executor directExecutor() {
        return DIRECT;
    }

    /** Calls a public no-argument method by name; a missing method or a failure is ignored. */
    public static void callMethod(Object target, String name) {
        if (target == null) return;
        try {
            Method method = target.getClass().getMethod(name);
            method.invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // nothing to call
        }
    }
}
