// Stand-in for the crash reporter's clock interface (not served by any registry).
package timing;

public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
