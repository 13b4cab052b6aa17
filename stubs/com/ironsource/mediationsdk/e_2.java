// Stand-in for the ad SDK's metadata registry (not served by any registry).
package com.ironsource.mediationsdk;

import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    public static final e_2 f = new e_2();
    public final ConcurrentHashMap d = new ConcurrentHashMap();
}
