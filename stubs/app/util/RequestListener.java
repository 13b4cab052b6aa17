// Stand-in for a library's request listener type that RequestHolder carries (renamed internal, not served).
package app.util;

public interface RequestListener {
}
