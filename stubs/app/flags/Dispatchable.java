// Stand-in for the measurement SDK's common type of runnable targets (not served by any registry).
package app.flags;

public interface Dispatchable {
}
