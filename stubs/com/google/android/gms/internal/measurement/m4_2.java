// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class m4_2 {
    public final MeasurementFlag d = new MeasurementFlag("m4_2.d", Boolean.FALSE);
}
