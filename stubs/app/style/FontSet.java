// Stand-in for a theme library's typography (restyled internal; not served).
package app.style;

public class FontSet {
}
