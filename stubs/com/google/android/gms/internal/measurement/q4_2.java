// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class q4_2 {
    public static final q4_2 R = new q4_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new s4_2());
}
