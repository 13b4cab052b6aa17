// Stand-in for an HTTP client's TLS handshake holder (renamed internal, not served by any registry).
package G6;

import java.util.List;

public class l_2 {
    public interface Certificates {
        List<?> a();
    }

    public Certificates e;
}
