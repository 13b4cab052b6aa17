// Stand-in for a theme library's theme (library internal; not served).
package app.style;

import app.palette.Swatch;
import app.size.SizeSpec;

public class Theme {
    public static final Object DEFAULT = new Object();
    public final Swatch primary;
    public final Swatch secondary;
    public final Swatch tertiary;
    public final Swatch neutral;
    public final ColorSet colors;
    public final FontSet fonts;
    public final SizeSpec sizes;

    public Theme(Swatch primary, Swatch secondary, Swatch tertiary, Swatch neutral, ColorSet colors, FontSet fonts, SizeSpec sizes) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.neutral = neutral;
        this.colors = colors;
        this.fonts = fonts;
        this.sizes = sizes;
    }
}
