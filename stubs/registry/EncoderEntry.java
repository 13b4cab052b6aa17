// Stand-in for Glide's EncoderRegistry entry (private in the served Glide).
package registry;

import com.bumptech.glide.load.Encoder;

public class EncoderEntry {
    public final Class<?> type;
    public final Encoder<?> encoder;

    public EncoderEntry(Class<?> type, Encoder<?> encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
