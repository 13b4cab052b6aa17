// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Event-rule config of one app; q() is the number of rules. */
public class A0_2 {
    public int q() { return 0; }
}
