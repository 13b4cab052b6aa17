// Stand-in for a dependency-injection provided dependency type (library internal; not served by any registry).
package appdeps;

public interface Dependency {
}
