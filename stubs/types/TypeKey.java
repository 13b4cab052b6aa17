// Stand-in for Kotlin's class reference as R8 restyled it (holds the Java class).
package types;

public interface TypeKey {
    Class<?> getJavaClass();
}
