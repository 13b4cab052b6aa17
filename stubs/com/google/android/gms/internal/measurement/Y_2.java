// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Error raised by the event-rule evaluator. */
public class Y_2 extends RuntimeException {
    public Y_2(String message) {
        super(message);
    }
}
