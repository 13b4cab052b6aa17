/*
 * Receives either the successful result or the failure of an asynchronous operation.
 */
package app.future;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
