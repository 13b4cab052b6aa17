// Stand-in for the ad SDK's ad-view visibility parameters (a plain map; not served by any registry).
package app.surface;

import java.util.HashMap;

public class ValueSupplier extends HashMap<String, Object> {
}
