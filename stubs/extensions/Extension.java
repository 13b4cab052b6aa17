// Stand-in for kotlinx.serialization's schema cache key (not served by any registry).
package extensions;

public class Extension {
}
