// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class p4_2 implements o4_2 {
    public final MeasurementFlag a = new MeasurementFlag("p4_2.a", Boolean.FALSE);
}
