// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Event parameter message; u() starts a builder. */
public class M0_2 {
    public static L0 u() {
        return new L0();
    }
}
