// Stand-in for a dependency-injection definition key (not served by any registry).
package definition;

public class Definition {
}
