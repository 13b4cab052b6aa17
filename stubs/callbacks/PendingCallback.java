// Stand-in for a library's pending callback: receiver, key and value (not served by any registry).
package callbacks;

import callbackdata.CallbackResult;

public class PendingCallback {
    public Receiver receiver;
    public Object key;
    public Object value;

    public interface Receiver {
        void onComplete(Object key, Object value, CallbackResult result);
    }
}
