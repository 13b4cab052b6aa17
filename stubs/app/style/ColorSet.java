// Stand-in for a theme library's color scheme (library internal; not served).
package app.style;

public class ColorSet {
}
