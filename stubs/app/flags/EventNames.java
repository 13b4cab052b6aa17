// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** Internal and public event names, index for index. */
public class EventNames {
    /**
     * Only four names here; the SDK maps many more.
     */
    public static final String[] internalNames = {"_e", "_s", "_v", "_cmp"};
    public static final String[] publicNames = {"user_engagement", "session_start", "screen_view", "campaign_details"};

    public static String translate(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
