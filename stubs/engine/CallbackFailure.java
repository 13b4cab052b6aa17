// Stand-in for an image loader's callback exception (library internal; not served by any registry).
package engine;

public class CallbackFailure extends RuntimeException {
    public CallbackFailure(Throwable cause) {
        super(cause);
    }
}
