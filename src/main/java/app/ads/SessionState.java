/*
 * Mutable load, pause, show and retry state; every field starts as false or 0.
 */
package app.ads;

public final class SessionState {
    public boolean isLoaded;
    public boolean isPaused;
    public boolean isShowing;
    public int errorCode;
    public int maxRetries;
    public int retryCount;
}
