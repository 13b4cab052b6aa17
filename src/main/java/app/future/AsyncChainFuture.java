/*
 * Chains two asynchronous steps. It waits for an input future, passes the input's value to an
 * AsyncFunction, and completes itself with the outcome of the future that the function returns. An
 * instance must be run once as a Runnable. Failures reach callers through the completer that
 * DelegatingFuture's no-argument constructor installs. cancel and run share cancelQueue,
 * resultFuture and doneLatch, so a cancel that races with the function call still reaches the
 * second future. The get methods wait on the input first, then on the latch, then on the second
 * future.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import support.Helpers;

public final class AsyncChainFuture extends DelegatingFuture implements Runnable {
    /**
     * Capacity one. It carries the mayInterruptIfRunning flag from a successful cancel to run,
     * which needs the flag only when the cancel lands while the function is being applied.
     */
    public final LinkedBlockingQueue cancelQueue = new LinkedBlockingQueue(1);
    /**
     * Cleared to null when run finishes.
     */
    public AsyncFunction function;
    /**
     * Cleared to null when run finishes, so the reads in cancel and get must tolerate null.
     */
    public ListenableFuture inputFuture;
    /**
     * Released once run has finished, whichever way it exits. get waits on it so that resultFuture
     * has been published, or left null, before get reads it.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    /**
     * Volatile because run writes it while cancel and get read it from other threads. It stays
     * null if the input fails or is cancelled, or if the function throws.
     */
    public volatile ListenableFuture resultFuture;

    /**
     * The getClass call throws NullPointerException for a null input future. The function is not
     * checked here; a null function fails only when run applies it.
     */
    public AsyncChainFuture(AsyncFunction function, ListenableFuture inputFuture) {
        this.function = function;
        inputFuture.getClass();
        this.inputFuture = inputFuture;
    }

    /**
     * Blocks on take until a value arrives, swallowing interrupts meanwhile. The interrupt flag is
     * set again before returning or rethrowing, so callers still see that an interrupt happened.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object take = queue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Only the first successful cancel of the underlying future goes further, so at most one flag
     * is ever put into the capacity-one queue. The flag is queued before the two futures are read.
     * That way, if run sees isCancelled after publishing resultFuture, it can always take the
     * flag. An interrupt during put is retried, then re-raised afterwards.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (!super.cancel(mayInterruptIfRunning)) {
            return false;
        }
        boolean interrupted = false;
        while (true) {
            try {
                cancelQueue.put(Boolean.valueOf(mayInterruptIfRunning));
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        Future inputFuture = this.inputFuture;
        if (inputFuture != null) {
            inputFuture.cancel(mayInterruptIfRunning);
        }
        Future resultFuture = this.resultFuture;
        if (resultFuture != null) {
            resultFuture.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public final void run() {
        try {
            Object result;
            try {
                try {
                    // If the input was cancelled, this future cancels itself without interrupting.
                    // If the input failed, its cause becomes this future's failure.
                    result = Utils.getUninterruptibly(this.inputFuture);
                } catch (CancellationException e) {
                    cancel(false);
                    return;
                } catch (ExecutionException e2) {
                    Throwable cause = e2.getCause();
                    if (this.completer != null) {
                        this.completer.setException(cause);
                    }
                    return;
                }
                ListenableFuture resultFuture = this.function.apply(result);
                // resultFuture is published before the cancellation check. A cancel that runs
                // after this write cancels the future itself, and a cancel that ran before is
                // caught by the check below, so the second future is never left running after a
                // cancel.
                this.resultFuture = resultFuture;
                if (super.isCancelled()) {
                    // Waits for the flag that cancel queues right after its super.cancel succeeds,
                    // then drops the reference.
                    resultFuture.cancel((Boolean) takeUninterruptibly(this.cancelQueue));
                    this.resultFuture = null;
                } else {
                    // Completion of resultFuture is handed to a ResultHandler that runs on the
                    // completing thread through the direct executor.
                    resultFuture.addListener(new ResultHandler((Object) this, resultFuture, 1, false), Helpers.directExecutor());
                }
            } catch (UndeclaredThrowableException e3) {
                Throwable cause = e3.getCause();
                if (this.completer != null) {
                    this.completer.setException(cause);
                }
            } catch (Exception e4) {
                if (this.completer != null) {
                    this.completer.setException(e4);
                }
            } catch (Error e5) {
                if (this.completer != null) {
                    this.completer.setException(e5);
                }
            }
        } finally {
            // Dropping function and inputFuture lets them be collected. countDown must come last
            // so that get waiters see resultFuture already settled.
            this.function = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }

    /**
     * When not yet done, waits on each stage in order. An input failure is thrown straight from
     * the input's get. The final value still comes from super.get, which the completer fills.
     */
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (!super.isDone()) {
            Future inputFuture = this.inputFuture;
            if (inputFuture != null) {
                inputFuture.get();
            }
            this.doneLatch.await();
            Future resultFuture = this.resultFuture;
            if (resultFuture != null) {
                resultFuture.get();
            }
        }
        return super.get();
    }

    /**
     * Works like get, but each wait uses only what is left of one shared time budget.
     */
    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!super.isDone()) {
            // Converting to nanoseconds first lets elapsed System.nanoTime spans be subtracted
            // directly. For example, 2 ms becomes 2,000,000 ns; if the input takes 500,000 ns,
            // then 1,500,000 ns remain for the latch.
            if (unit != TimeUnit.NANOSECONDS) {
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }
            Future inputFuture = this.inputFuture;
            if (inputFuture != null) {
                long start = System.nanoTime();
                inputFuture.get(timeout, unit);
                // Math.max stops a backwards clock reading from adding time to the budget.
                timeout -= Math.max(0, System.nanoTime() - start);
            }
            long start = System.nanoTime();
            if (this.doneLatch.await(timeout, unit)) {
                timeout -= Math.max(0, System.nanoTime() - start);
                Future resultFuture = this.resultFuture;
                if (resultFuture != null) {
                    resultFuture.get(timeout, unit);
                }
            } else {
                // The latch was not released within the remaining time, so run is still working.
                throw new TimeoutException();
            }
        }
        return super.get(timeout, unit);
    }
}
