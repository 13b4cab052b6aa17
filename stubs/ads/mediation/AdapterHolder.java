// Stand-in for the ad SDK's holder of the controller's message forwarder (not served by any registry).
package ads.mediation;

import events.AdEventHandler;

public class AdapterHolder {
    public final Forwarder adapter = new Forwarder();

    public static class Forwarder {
        public void forward(String message, AdEventHandler handler) {
        }
    }
}
