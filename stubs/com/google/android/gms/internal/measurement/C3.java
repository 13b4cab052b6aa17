// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class C3 implements B3_2 {
    public final MeasurementFlag a = new MeasurementFlag("C3.a", Boolean.FALSE);
}
