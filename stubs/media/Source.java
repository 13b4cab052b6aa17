// Stand-in for a media source holder (library internal; not served by any registry).
package media;

public class Source {
    public Object value;
}
