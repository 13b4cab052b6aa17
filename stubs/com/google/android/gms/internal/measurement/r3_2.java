// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final r3_2 R = new r3_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new t3_2());
}
