// Stand-in for Glide's image header parser end-of-file exception (private in the served Glide).
package headers;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
