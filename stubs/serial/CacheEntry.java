// Stand-in for kotlinx-serialization's cache entry as R8 restyled it (not served).
package serial;

import serializers.TypeSerializer;

public class CacheEntry {
    public final TypeSerializer value;

    public CacheEntry(TypeSerializer value) {
        this.value = value;
    }
}
