// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final MeasurementFlag z = new MeasurementFlag("b3_2.z", 0L);
    public static final MeasurementFlag G = new MeasurementFlag("b3_2.G", 0L);
    public static final MeasurementFlag H = new MeasurementFlag("b3_2.H", 0L);
    public static final MeasurementFlag i = new MeasurementFlag("b3_2.i", 0L);
    public static final MeasurementFlag y = new MeasurementFlag("b3_2.y", 0L);
    public static final MeasurementFlag C = new MeasurementFlag("b3_2.C", 0L);
    public static final MeasurementFlag v = new MeasurementFlag("b3_2.v", 0L);
    public static final MeasurementFlag K = new MeasurementFlag("b3_2.K", "");
}

