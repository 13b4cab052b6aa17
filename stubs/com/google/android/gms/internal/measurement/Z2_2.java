// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
    public static final Z2_2 R = new Z2_2();
    private final b3_2 config = new b3_2();

    public Object a() {
        return config;
    }
}
