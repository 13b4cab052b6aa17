// Stand-in for the ad SDK's banner refresh controller (internal, not served by any registry).
package controller;

import java.util.HashMap;

public class BannerController {
    public final HashMap<String, Object> entries = new HashMap<>();
    public Object reporter;
    public Object logger;

    public void processKey(String key) {
    }

    public void finishTick() {
    }
}
