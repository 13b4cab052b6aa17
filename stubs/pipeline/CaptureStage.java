// Stand-in for CameraX's processing-request stage (not served by any registry).
package pipeline;

import java.util.ArrayList;
import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

public class CaptureStage {
    public CaptureController controller;
    public String stageId;
    public List<Integer> ids = new ArrayList<>();
    public ListenableFuture<?> future;
}
