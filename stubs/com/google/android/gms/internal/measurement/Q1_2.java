// Stand-in for a Firebase measurement internal class: its protobuf varint size helper (not served by any registry).
package com.google.android.gms.internal.measurement;

public class Q1_2 {
    /** Bytes a varint-encoded unsigned 32-bit value takes. */
    public static int C(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
