// Stand-in for CameraX's input surface release callback (not served by any registry).
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.core.util.Consumer;

public class SurfaceReleaser implements Consumer<Object> {
    private final BannerState state;
    private final SurfaceTexture texture;
    private final Surface surface;

    public SurfaceReleaser(BannerState state, SurfaceTexture texture, Surface surface) {
        this.state = state;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        state.inputCount--;
        state.checkReadyToRelease();
    }
}
