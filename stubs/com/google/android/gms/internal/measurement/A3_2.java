// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class A3_2 {
    public static final A3_2 R = new A3_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new C3());
}
