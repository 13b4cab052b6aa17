// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

public class e2_2 {
}
