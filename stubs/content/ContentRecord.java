// Stand-in for androidx.core's private pre-API 25 input content info (not accessible in the served library).
package content;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentRecord {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;
    public final boolean flag;

    public ContentRecord(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean flag) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
        this.flag = flag;
    }
}
