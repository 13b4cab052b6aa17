// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Builder of a parameter bundle; R is the message being built. */
public class I0_2 {
    public Object R = new J0_2();

    /** Makes the message writable. */
    public void e() {
    }

    public void h(L0 param) {
        ((J0_2) R).params.add(param);
    }

    public Object c() {
        return R;
    }
}
