// Stand-in for an image loader's loaded resource (library internal; not served by any registry).
package engine;

public class LoadedResource {
}
