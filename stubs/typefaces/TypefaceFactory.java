// Stand-in for a typeface compat factory (library internal; not served by any registry).
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import fontrequest.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory IMPL = new TypefaceFactory();

    public Typeface create(Context context, FontResult[] fonts, int style) {
        // Context and fonts are ignored, whereas TypefaceCompat builds the typeface from the given
        // font files.
        return Typeface.defaultFromStyle(style);
    }
}
