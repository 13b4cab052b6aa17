// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/** Evaluation state: a the original event, b the edited event, c the events the rules created. */
public class c {
    public b_2 a;
    public b_2 b;
    public ArrayList c = new ArrayList();
}
