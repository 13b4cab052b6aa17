// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.M_2;

/** Event-parameter helper of the measurement service. */
public class ParamStore {
    /** Keeps strings, numbers and booleans; anything else is dropped (null). */
    public Object normalizeValue(String name, Object value) {
        if (value instanceof String || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Boolean) return ((Boolean) value) ? 1L : 0L;
        return null;
    }

    public void putValue(Bundle bundle, String name, Object value) {
        if (value instanceof Long) bundle.putLong(name, (Long) value);
        else if (value instanceof Double) bundle.putDouble(name, (Double) value);
        else bundle.putString(name, String.valueOf(value));
    }

    public EventRecord createEvent(String name, Bundle params, String origin, long timestamp, boolean checked) {
        return new EventRecord(name, new EventParams(params == null ? new Bundle() : new Bundle(params)), origin, timestamp);
    }

    /** Hands the value to the receiver; the receiver keeps nothing here. */
    public void deliverString(String value, M_2 receiver) {
    }

    /** Hands a long value back to the receiver. */
    public void sendLong(M_2 receiver, Long value) {
        android.os.Bundle reply = new android.os.Bundle();
        reply.putLong("r", value);
        try {
            receiver.j(reply);
        } catch (android.os.RemoteException ignored) {
        }
    }
}
