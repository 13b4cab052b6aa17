// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class j4_2 implements i4_2 {
    public final MeasurementFlag a = new MeasurementFlag("j4_2.a", Boolean.FALSE);
}
