/*
 * Forwards every ListenableFuture call to a delegate future. The delegate is either supplied by
 * the caller or created through CallbackToFutureAdapter with a DispatchHolder resolver that
 * records the completer. Subclasses may override cancel and get, but listeners and state queries
 * always go to the delegate.
 */
package app.future;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingFuture implements ListenableFuture {
    public final ListenableFuture delegate;
    /**
     * Set once, by DispatchHolder.attachCompleter, while the no-argument constructor builds the
     * delegate. It stays null when a delegate is passed in.
     */
    public Completer completer;

    public DelegatingFuture(ListenableFuture delegate) {
        // getClass throws NullPointerException for a null delegate.
        delegate.getClass();
        this.delegate = delegate;
    }

    public DelegatingFuture() {
        // getFuture calls the resolver immediately, so completer is already set when this
        // constructor returns.
        this.delegate = CallbackToFutureAdapter.getFuture(new DispatchHolder(0, this));
    }

    /**
     * Returns the argument itself when it is already a DelegatingFuture, so wrapping never nests.
     * Any other future gets a new forwarding wrapper.
     */
    public static DelegatingFuture wrap(ListenableFuture delegate) {
        
        if (delegate instanceof DelegatingFuture) {
            return (DelegatingFuture) delegate;
        }
        return new DelegatingFuture(delegate);
    }

    @Override
    public final void addListener(Runnable listener, Executor exec) {
        delegate.addListener(listener, exec);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }
}
