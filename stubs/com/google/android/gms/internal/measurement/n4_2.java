// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class n4_2 {
    public static final n4_2 R = new n4_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new p4_2());
}
