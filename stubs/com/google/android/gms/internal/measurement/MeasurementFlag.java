// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** One measurement flag; b() reads its current value. */
public final class MeasurementFlag {
    public final String name;
    public volatile Object value;

    public MeasurementFlag(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
