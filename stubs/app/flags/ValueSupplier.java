// Stand-in for the measurement SDK's flag value supplier (not served by any registry).
package app.flags;

public interface ValueSupplier {
    Object get();
}
