/*
 * Immutable holder pairing a RequestTask with its RequestListener and an integer id, all set once
 * in the constructor.
 */
package app.util;

public final class RequestHolder {
    public final RequestTask task;
    public final RequestListener listener;
    public final int id;

    public RequestHolder(RequestTask task, RequestListener listener, int id) {
        this.task = task;
        this.listener = listener;
        this.id = id;
    }
}
