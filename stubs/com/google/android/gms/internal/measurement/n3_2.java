// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class n3_2 implements m3_2 {
    public final MeasurementFlag a = new MeasurementFlag("n3_2.a", Boolean.FALSE);
}
