// Stand-in for kotlinx-serialization's serializer cache interface as R8 restyled it (not served).
package serial;

import serializers.TypeSerializer;
import kotlin.reflect.KClass;

public interface AppFlags {
    TypeSerializer serializerFor(KClass type);
}
