// Stand-in for Kotlin's class mapping helper as R8 restyled it.
package reflect;

import types.TypeKey;

public final class ClassMapping {
    public static Class<?> javaClassOf(TypeKey type) {
        return type.getJavaClass();
    }
}
