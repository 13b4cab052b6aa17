// Stand-in for a future completer (restyled library internal; not served).
package app.futures;

public class Completer {
}
