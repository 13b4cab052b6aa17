// Stand-in for androidx core's activity recreator reflection handles (package-private there; none are found here).
package recreation;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreation {
    /**
     * These handles stay null here, while androidx looks them up by reflection when the class
     * loads.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Class hostClass;
    public static Field tokenField, receiverField;
    public static Method relaunchMethod, primaryHook, fallbackHook;
}
