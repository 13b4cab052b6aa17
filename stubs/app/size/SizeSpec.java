// Stand-in for a theme library's shape/size spec (library internal; not served).
package app.size;

public class SizeSpec {
}
