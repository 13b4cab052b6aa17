// Stand-in for a library's request listener type that RequestHolder carries (R8-renamed internal, not served).
package app.util;

public interface RequestListener {
}
