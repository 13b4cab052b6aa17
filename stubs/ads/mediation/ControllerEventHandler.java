// Stand-in for the ad SDK's controller event handler (keeps the last error; not served by any registry).
package ads.mediation;

public class ControllerEventHandler implements ControllerEventListener {
    public String lastError;

    public void reportControllerError(String message) {
        lastError = message;
    }
}
