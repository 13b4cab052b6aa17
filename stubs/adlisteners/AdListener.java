// Stand-in for the ad SDK's ad listener (not served by any registry).
package adlisteners;

import app.errors.ErrorInfo;

public interface AdListener {
    void onLoadFailed(ErrorInfo error);
}
