// Stand-in for a Firebase component (not served by any registry).
package app.component;

public interface Component {
}
