// Stand-in for androidx.core's private ContentInfoCompat builder interface (not public in the served library).
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentInfoBuilder {
    ContentInfoCompat buildContentInfo();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
