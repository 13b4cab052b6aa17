// Stand-in for kotlinx-serialization's serializer cache interface (not served).
package serial;

import serializers.TypeSerializer;
import kotlin.reflect.KClass;

public interface AppFlags {
    TypeSerializer serializerFor(KClass type);
}
