// Stand-in for an animation library's result listener (not served to callers).
package animation;

public interface LoadListener {
    void onResult(Object result);
}
