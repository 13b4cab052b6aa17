// Stand-in for the ad SDK's exception handler settings (not served by any registry).
package handlers;

public class ExceptionHandler {
}
