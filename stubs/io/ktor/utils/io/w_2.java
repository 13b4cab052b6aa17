// Stand-in for ktor's ByteReadChannel (ktor is not served by any registry).
package io.ktor.utils.io;

public interface w_2 {
}
