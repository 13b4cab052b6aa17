// Stand-in for emoji2's font-request metadata loader (package-private in the served library).
package androidx.emoji2.text;

import android.content.Context;
import emojiconfig.ConfigHolder;
import fontrequest.FontResult;
import support.LoadCallback;

public class o_2 {
    public Context Q;
    public ConfigHolder S = new ConfigHolder();
    public final Object T = new Object();
    public LoadCallback X;

    /** Fetches the font; without a font provider the result is "not found" (1). */
    public FontResult c() {
        return new FontResult(1, null);
    }

    /** Clears the callback after loading. */
    public void a() {
        synchronized (T) {
            X = null;
        }
    }
}
