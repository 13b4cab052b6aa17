// Stand-in for a library's value sink (not served by any registry).
package channel;

import values.ValueItem;

public interface ValueSink {
    void accept(ValueItem item);
}
