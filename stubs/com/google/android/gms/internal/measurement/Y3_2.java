// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class Y3_2 {
    public static final Y3_2 R = new Y3_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new a4_2());
}
