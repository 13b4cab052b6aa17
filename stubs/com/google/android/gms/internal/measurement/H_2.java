// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Event-rule evaluator; c holds the state of the last evaluation. */
public class H_2 {
    public c c = new c();

    /** Evaluates the rules against the event; true when they were applied. No rules here. */
    public boolean b(b_2 event) {
        c.a = event;
        c.b = event;
        c.c.clear();
        return false;
    }
}
