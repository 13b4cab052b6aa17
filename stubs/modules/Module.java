// Stand-in for a dependency-injection module (not served by any registry).
package modules;

public class Module {
}
