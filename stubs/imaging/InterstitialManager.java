// Stand-in for CameraX's image proxy (not served by any registry).
package imaging;

import session.TagBundle;

public class InterstitialManager {
    public final Info info = new Info();
    public boolean closed;

    public Info getImageInfo() {
        return info;
    }

    public void close() {
        closed = true;
    }

    public static class Info {
        public TagBundle tagBundle = new TagBundle();

        public TagBundle getTagBundle() {
            return tagBundle;
        }
    }
}
