// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** Event as the rule evaluator sees it: name, timestamp and parameters. */
public class b_2 {
    public String a;
    public long b;
    public Map c;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap() : params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) return false;
        b_2 other = (b_2) o;
        return a.equals(other.a) && b == other.b && c.equals(other.c);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
