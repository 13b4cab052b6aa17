// Stand-in for DataStore's wrapped update transform (not served here): calls the transform it wraps.
package transform;

import kotlin.jvm.functions.Function2;

public class WrappedTransform implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> transform;

    public WrappedTransform(Function2<Object, Object, Object> transform, Object extra) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
