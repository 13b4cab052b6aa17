// Stand-in for a theme library's tonal palette (library internal; not served).
package app.palette;

public class Swatch {
}
