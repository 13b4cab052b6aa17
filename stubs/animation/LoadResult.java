// Stand-in for an animation library's load result: a value or an exception (not served to callers).
package animation;

public class LoadResult {
    public final Object value;
    public final Throwable exception;

    public LoadResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
