// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class s4_2 implements r4_2 {
    public final MeasurementFlag a = new MeasurementFlag("s4_2.a", Boolean.FALSE);
    public final MeasurementFlag b = new MeasurementFlag("s4_2.b", Boolean.FALSE);
}
