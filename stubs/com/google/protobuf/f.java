// Stand-in for protobuf-lite's CodedOutputStream size helper (protobuf is not served).
package com.google.protobuf;

public class f {
    /** Bytes a varint-encoded unsigned 32-bit value takes. */
    public static int x(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
