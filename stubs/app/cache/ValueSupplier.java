// Stand-in for Firebase performance's value supplier (not served by any registry).
package app.cache;

public interface ValueSupplier {
    Object get();
}
