// Stand-in for a measurement SDK flag set (not served by any registry).
package com.google.android.gms.internal.measurement;

public class j3_2 {
}
