// Stand-in for a theme library's color scheme (restyled internal; not served).
package app.style;

public class ColorSet {
}
