// Stand-in for ktor's ByteReadChannel (R8 name w_2; ktor is not served by any registry).
package io.ktor.utils.io;

public interface w_2 {
}
