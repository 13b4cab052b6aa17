// Stand-in for Play services' API context handed to a client state (library internal; not served by any registry).
package connection;

public class ApiContext {
}
