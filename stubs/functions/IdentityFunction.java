// Stand-in for CameraX's identity transform.
package functions;

import androidx.arch.core.util.Function;

public class IdentityFunction implements Function<Object, Object> {
    @Override
    public Object apply(Object input) {
        return input;
    }
}
