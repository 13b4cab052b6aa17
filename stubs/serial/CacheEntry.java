// Stand-in for kotlinx-serialization's cache entry (not served).
package serial;

import serializers.TypeSerializer;

public class CacheEntry {
    public final TypeSerializer value;

    public CacheEntry(TypeSerializer value) {
        this.value = value;
    }
}
