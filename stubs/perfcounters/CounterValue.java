// Stand-in for Firebase Performance's named counter (not served by any registry).
package perfcounters;

import java.util.concurrent.atomic.AtomicLong;

public class CounterValue {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public CounterValue(String name) {
        this.name = name;
    }
}
