// Stand-in for CameraX's ListFuture (CameraX is not served by any registry): holds its result completer.
package app.future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ListFuture {
    public CallbackToFutureAdapter.Completer completer;
}
