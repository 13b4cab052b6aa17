// Stand-in for Glide's exception-catching stream as R8 restyled it (not served under this name).
package streams;

import java.io.IOException;

public class ExceptionCapturingStream {
    public IOException exception;
}
