// Stand-in for a merged ad SDK holder: two slots R and S, also a link of a text builder's chain (not served by any registry).
package com.ironsource.mediationsdk;

public class C_2 {
    public Object R;
    public Object S;

    public C_2(int kind, boolean flag) {
    }

    private static C_2 shared;

    /** The SDK-wide metadata holder; S maps metadata keys to lists of values. */
    public static synchronized C_2 n() {
        if (shared == null) {
            shared = new C_2(0, false);
            shared.S = new java.util.concurrent.ConcurrentHashMap();
        }
        return shared;
    }
}
