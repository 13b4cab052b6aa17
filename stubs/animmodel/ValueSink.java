// Stand-in for an animation library's value sink (library internal; not served by any registry).
package animmodel;

public interface ValueSink {
    void accept(Object value);
}
