// Stand-in for a Firebase measurement internal flag class (not served by any registry).
package com.google.android.gms.internal.measurement;

public final class u3_2 {
    public static final u3_2 R = new u3_2();
    private final w3_2 flags = new w3_2();

    public Object a() {
        return flags;
    }
}
