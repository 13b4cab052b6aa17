// Stand-in for the generative-AI client's HTTP engine (ktor internal, not served by any registry).
package o5;

import kotlin.Lazy;

public class f extends n5.e_2 {
    public static class Config {
        public Object Q;
    }

    /** The engine's dispatcher, created on first use. */
    public Lazy<?> U;
    public Config T;
}
