// Stand-in for an animation library's value source and sink pair (library internal; not served by any registry).
package animation;

import animmodel.ValueSink;
import java.util.concurrent.Semaphore;

public class ValueSupplier {
    public final Semaphore lock = new Semaphore(1);
    public ValueSink sink;
    public Source source;

    public interface Source {
        Object read();
    }
}
