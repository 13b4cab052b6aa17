// Stand-in for ktor's TypeInfo: the wanted class and its Kotlin type (not served by any registry).
package typeinfo;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public class TypeDescriptor {
    public final KClass<?> type;
    public final KType kotlinType;

    public TypeDescriptor(KClass<?> type, KType kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }
}
