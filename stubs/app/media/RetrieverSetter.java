// Stand-in for Glide's package-private VideoDecoder.MediaInitializer (retriever half).
package app.media;

import android.media.MediaMetadataRetriever;

public interface RetrieverSetter {
    void setDataSourceRetriever(MediaMetadataRetriever retriever, Object data);
}
