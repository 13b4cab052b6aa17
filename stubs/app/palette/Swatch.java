// Stand-in for a theme library's tonal palette (restyled internal; not served).
package app.palette;

public class Swatch {
}
