// Stand-in for lifecycle's ViewModelInitializer, whose class and factory are internal to the served library.
package E0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public final Class<?> a;
    public final Function1<CreationExtras, Object> b;

    /** Initializer that builds the class through its no-argument constructor. */
    public d_2(Class<?> clazz) {
        this.a = clazz;
        // Unlike lifecycle's ViewModelInitializer, whose constructor also takes the initializer
        // function, this stub always builds one that calls the no-argument constructor, so a class
        // lacking an accessible one throws IllegalStateException when the function runs.
        this.b = extras -> {
            try {
                return clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
