// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** An app id wrapped for log output. */
public class AppIdentifier {
    public final String id;

    public AppIdentifier(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
