// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class G3_2 {
    public static final G3_2 R = new G3_2();
    public final MeasurementSupplier Q = new MeasurementSupplier(new I3_2());
}
