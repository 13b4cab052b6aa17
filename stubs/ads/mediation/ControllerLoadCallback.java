// Stand-in for the ad SDK's controller load callback (not served by any registry).
package ads.mediation;

public interface ControllerLoadCallback {
    void onLoadFailed(String message);
}
