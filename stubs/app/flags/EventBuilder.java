// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.L0;
import com.google.android.gms.internal.measurement.b_2;
import java.util.HashMap;
import java.util.Map;

/** Converts events between the engine's and the rule evaluator's forms. */
public class EventBuilder {
    public void setParamValue(L0 param, Object value) {
        param.value = value;
    }

    public static HashMap toMap(Bundle bundle, boolean nested) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) map.put(key, bundle.get(key));
        return map;
    }

    public static EventRecord toEventRecord(b_2 event) {
        Bundle bundle = new Bundle();
        for (Object e : event.c.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            new ParamStore().putValue(bundle, (String) entry.getKey(), entry.getValue());
        }
        return new EventRecord(event.a, new EventParams(bundle), "app", event.b);
    }
}
