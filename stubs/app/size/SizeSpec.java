// Stand-in for a theme library's shape/size spec (restyled internal; not served).
package app.size;

public class SizeSpec {
}
