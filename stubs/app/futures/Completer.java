// Stand-in for a future completer (library internal; not served).
package app.futures;

public class Completer {
}
