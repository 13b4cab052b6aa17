// Stand-in for a merged precondition helper class (library internal; not served).
package com.bumptech.glide;

public final class d_2 {
    /** Throws NullPointerException with the message when the value is null. */
    public static void J(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws IllegalStateException with the message when the state is false. */
    public static void K(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Copies bytes of the source memory, from the offset on, into the destination until it has no
     * room left (ktor's Memory.copyTo). The source's own position and limit are not changed.
     */
    public static void L(java.nio.ByteBuffer memory, java.nio.ByteBuffer destination, int offset) {
        java.nio.ByteBuffer source = memory.duplicate();
        source.position(offset);
        source.limit(offset + destination.remaining());
        destination.put(source);
    }
}
