// Stand-in for a measurement SDK flag supplier (not served by any registry).
package com.google.android.gms.internal.measurement;

public class i3_2 {
    public static final i3_2 R = new i3_2();
    public final i3_2 Q = this;

    public Object a() {
        return new j3_2();
    }
}
