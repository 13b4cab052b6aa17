// Stand-in for a measurement SDK flag check (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class k4 {
    public static final k4 R = new k4();
    private final m4_2 flags = new m4_2();

    public Object a() {
        return flags;
    }

    public static void c() {
    }
}
