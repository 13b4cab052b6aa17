// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Builder of one event parameter; g sets its name, value holds what the caller put in. */
public class L0 {
    public String name;
    public Object value;

    public L0 g(String name) {
        this.name = name;
        return this;
    }
}
