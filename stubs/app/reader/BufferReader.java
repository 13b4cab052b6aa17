// Stand-in for an image-loading buffer rewinder (library internal; not served).
package app.reader;

import app.loader.Reader;
import app.token.BufferPool;

public class BufferReader implements Reader {
    public final BufferPool pool;

    public BufferReader(BufferPool pool) {
        this.pool = pool;
    }
}
