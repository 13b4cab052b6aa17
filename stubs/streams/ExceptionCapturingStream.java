// Stand-in for Glide's exception-catching stream (not served under this name).
package streams;

import java.io.IOException;

public class ExceptionCapturingStream {
    public IOException exception;
}
