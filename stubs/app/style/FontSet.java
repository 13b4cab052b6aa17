// Stand-in for a theme library's typography (library internal; not served).
package app.style;

public class FontSet {
}
