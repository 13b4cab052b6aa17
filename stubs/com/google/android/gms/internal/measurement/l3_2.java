// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public static final l3_2 R = new l3_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new n3_2());
}
