// Stand-in for a library's value item (not served by any registry).
package values;

public class ValueItem {
}
