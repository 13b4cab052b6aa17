// Stand-in for emoji2's metadata repository (library internal; not served by any registry).
package tasks;

import android.graphics.Typeface;

public class MetadataRepository {
    public final Typeface typeface;
    public final Object metadata;

    public MetadataRepository(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
