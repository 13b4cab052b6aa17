// Stand-in for CameraX's preview view: a plain frame that takes the preview's surface requests (not served by any registry).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import camera.ServiceContext;
import camera.SurfaceConsumer;

public class PreviewView extends FrameLayout {
    /** The latest surface request from the bound preview. */
    public ServiceContext request;
    /**
     * Only stores the request and never supplies a surface, unlike CameraX, which renders the
     * preview.
     */
    private final SurfaceConsumer surfaceProvider = r -> request = r;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceConsumer getSurfaceProvider() {
        return surfaceProvider;
    }
}
