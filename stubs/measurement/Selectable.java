// Stand-in for the Firebase measurement network response callback (not served by any registry).
package measurement;

import java.util.Map;

public interface Selectable {
    void onNetworkResponse(String name, int status, Throwable error, byte[] data, Map headers);
}
