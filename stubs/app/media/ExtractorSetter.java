// Stand-in for Glide's package-private VideoDecoder.MediaInitializer (extractor half).
package app.media;

import android.media.MediaExtractor;

import java.io.IOException;

public interface ExtractorSetter {
    void setDataSourceExtractor(MediaExtractor extractor, Object data) throws IOException;
}
