// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class D3 {
    public static final D3 R = new D3();
    public final MeasurementSupplier Q = new MeasurementSupplier(new F3_2());
}
