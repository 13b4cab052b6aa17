// Stand-in for library callbacks merged into DeviceInfoCollector (theme builder, cache-key updater; not served).
package app.device;

import java.security.MessageDigest;

public interface CompletionListener {
    Object buildResult();

    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
