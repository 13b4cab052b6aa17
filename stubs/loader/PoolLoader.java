// Stand-in for a merged Glide model loader over a Pool opener (not a served public class); loads nothing.
package loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public class PoolLoader implements ModelLoader {
    public final int kind;
    public final Pool pool;

    public PoolLoader(int kind, Pool pool) {
        this.kind = kind;
        this.pool = pool;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
