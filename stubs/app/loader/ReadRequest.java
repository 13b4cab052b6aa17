// Stand-in for an image-loading data rewinder's input (library internal; not served).
package app.loader;

public class ReadRequest {
}
