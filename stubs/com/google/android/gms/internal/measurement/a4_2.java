// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class a4_2 implements Z3_2 {
    public final MeasurementFlag a = new MeasurementFlag("a4_2.a", Boolean.FALSE);
}
