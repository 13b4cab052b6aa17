// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class R3_2 implements Q3_2 {
    public final MeasurementFlag a = new MeasurementFlag("R3_2.a", Boolean.FALSE);
    public final MeasurementFlag b = new MeasurementFlag("R3_2.b", Boolean.FALSE);
}
