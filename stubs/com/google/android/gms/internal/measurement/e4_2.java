// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class e4_2 {
    public static final e4_2 R = new e4_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new g4_2());
}
