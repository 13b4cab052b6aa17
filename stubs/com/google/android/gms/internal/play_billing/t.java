// Stand-in for Play Billing's internal protobuf varint size helper (not served by any registry).
package com.google.android.gms.internal.play_billing;

public class t {
    /** Bytes a varint-encoded unsigned 32-bit value takes. */
    public static int N(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
