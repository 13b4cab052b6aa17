// Stand-in for a merged CameraX builder / worker-pool result holder (not served by any registry).
package builders;

import workerpool.TaskResult;

public class ResultHolderBuilder {
    public final int kind;
    public final TaskResult result = new TaskResult();

    public ResultHolderBuilder(int kind) {
        this.kind = kind;
    }

    /** Kind 24: a use case with no output of its own, bound beside preview and capture. */
    public Object buildHelper() {
        return new Object();
    }
}
