// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Supplies one fixed flag group. */
public final class MeasurementSupplier {
    public final Object instance;

    public MeasurementSupplier(Object instance) {
        this.instance = instance;
    }

    public Object a() {
        return instance;
    }
}
