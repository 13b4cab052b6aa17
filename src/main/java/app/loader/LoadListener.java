/*
 * Callback pair: onResult gets an integer id and a result object, onFailed takes no arguments.
 */
package app.loader;

public interface LoadListener {
    void onResult(int taskId, Object result);
    void onFailed();
}
