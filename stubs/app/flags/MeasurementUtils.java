// Stand-in for a Firebase measurement internal class: result helpers (not served by any registry).
package app.flags;

import com.google.android.gms.internal.measurement.M_2;
import java.util.ArrayList;
import java.util.List;

public class MeasurementUtils {
    public ArrayList lastResult;

    public static ArrayList toResultList(List properties) {
        return properties == null ? new ArrayList() : new ArrayList(properties);
    }

    /** Hands the list to the receiver. */
    public void sendResult(M_2 receiver, ArrayList list) {
        lastResult = list;
    }
}
