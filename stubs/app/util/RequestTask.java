// Stand-in for a library's request task type that RequestHolder carries (renamed internal, not served).
package app.util;

public interface RequestTask {
}
