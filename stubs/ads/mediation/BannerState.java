// Stand-in for the ad SDK's feature flag set (a plain set; not served by any registry).
package ads.mediation;

import java.util.HashSet;

public class BannerState extends HashSet<Object> {
}
