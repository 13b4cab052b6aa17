// Stand-in for the HTTP client's header source callback (not served by any registry).
package headers;

public interface HeaderSource {
}
