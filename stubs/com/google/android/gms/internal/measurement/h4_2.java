// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public static final h4_2 R = new h4_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new j4_2());
}
