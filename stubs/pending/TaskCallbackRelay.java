// Stand-in for Play services tasks' internal continuation/listener relay (package-private there; not served to callers).
package pending;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCallbackRelay implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    /** The continuation, or the lock guarding listener. */
    public Object source;
    public Object listener;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    @Override
    public void onSuccess(Object result) {
        completion.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        completion.setException(e);
    }

    @Override
    public void onCanceled() {
        completion.trySetException(new java.util.concurrent.CancellationException());
    }
}
