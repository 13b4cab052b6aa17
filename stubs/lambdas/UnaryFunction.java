// Stand-in for Kotlin's one-argument function type as R8 restyled it.
package lambdas;

public interface UnaryFunction {
    Object invoke(Object argument);
}
