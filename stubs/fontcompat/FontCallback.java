// Stand-in for a font loader's result callback (library internal; not served by any registry).
package fontcompat;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
