// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class P3_2 {
    public static final P3_2 R = new P3_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new R3_2());
}
