// Stand-in for a font provider's font info (library internal; not served by any registry).
package fontrequest;

import android.net.Uri;

public class FontResult {
    public final int status;
    public final Uri uri;

    public FontResult(int status, Uri uri) {
        this.status = status;
        this.uri = uri;
    }
}
