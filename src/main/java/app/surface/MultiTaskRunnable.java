/*
 * Runs one deferred action on one target object, chosen by taskType, so posting code can hand
 * handlers and executors a single Runnable type. Branches cover snapshot failure, surface and
 * session teardown, animation result delivery, side sheet settling, text field icon toggles,
 * activity recreation, lifecycle dispatch and emoji font loading. Branch 18 calls loadEmojiFonts.
 * The second constructor fixes the type to 23 for a ClosableSurface.
 */
package app.surface;

import animation.LoadTask;
import animation.ValueSupplier;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentAccess;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.tasks2.TaskDispatcher;

import emojiconfig.ConfigHolder;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Semaphore;

import camera2.SessionHandle;
import camera2.SessionRegistry;

import cameracore.ClosableSurface;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    /**
     * taskType selects the branch of run(). Values 0 to 28 have their own case, and all others
     * close target as an ImageHandle.
     */
    public MultiTaskRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    // Fetches the emoji font, builds its metadata and reports the outcome to the pending load callback
    private final void loadEmojiFonts() {
        final androidx.emoji2.text.o_2 loader = (androidx.emoji2.text.o_2) this.target;
        // Nothing is fetched when loader.X is already null at entry; the check is made under
        // loader.T.
        synchronized (loader.T) {
            if (loader.X == null) {
                return;
            }
        }
        try {
            fontrequest.FontResult fontResult = loader.c();
            int status = fontResult.status;
            if (status == 2) {
                synchronized (loader.T) {
                }
            }
            // Any status other than 0 becomes a RuntimeException carrying that status, e.g. status
            // 1 gives "fetchFonts result is not OK. (1)". The outer catch reports it through
            // onFailed.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            tasks.MetadataRepository repository;
            try {
                int apiLevel = tracing.TraceSupport.apiLevel;
                // The two trace sections are nested and each end() sits in a finally, so the
                // sections stay balanced even when typeface creation, file mapping or metadata
                // reading throws.
                tracing.TraceSections.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                ConfigHolder configHolder = loader.S;
                Context context = loader.Q;
                configHolder.getClass();
                Typeface typeface = typefaces.TypefaceFactory.IMPL.create(context, new fontrequest.FontResult[]{fontResult}, 0);
                MappedByteBuffer buffer = mapping.FileMapper.map(loader.Q, fontResult.uri);
                // A null mapped buffer or a null typeface aborts loading with "Unable to open
                // file.".
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    tracing.TraceSections.begin("EmojiCompat.MetadataRepo.create");
                    repository = new tasks.MetadataRepository(typeface, metadata.MetadataReader.read(buffer));
                } finally {
                    tracing.TraceSections.end();
                }
            } finally {
                tracing.TraceSections.end();
            }
            synchronized (loader.T) {
                // loader.X is read again under loader.T rather than reused from the entry check.
                // If it is null by now, the loaded repository is not delivered.
                support.LoadCallback callback = loader.X;
                if (callback != null) {
                    callback.onLoaded(repository);
                }
            }
            loader.a();
        } catch (Throwable th) {
            synchronized (loader.T) {
                support.LoadCallback callback2 = loader.X;
                if (callback2 != null) {
                    callback2.onFailed(th);
                }
            }
            loader.a();
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // The completer fails with this fixed message. SurfaceSnapshotter pairs this task
                // with its snapshot request.
                Exception exc = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target;
                completer.setException(exc);
                return;
            case 1:
                ((OutputTarget) this.target).close();
                return;
            case 2:
                BannerState bannerState = (BannerState) this.target;
                // The flag is set before checkReadyToRelease is called, so that check already sees
                // the release request.
                bannerState.releaseRequested = true;
                bannerState.checkReadyToRelease();
                return;
            case 3:
                ((OutputNode) this.target).release();
                return;
            case 4:
                // A null surfaces map means there is nothing to close. Otherwise each surface is
                // closed and marked released, with assertMainThread checked before every close.
                AbstractMap surfaceMap = (SurfaceMap) ((models.SurfaceGroup) this.target).surfaces;
                if (surfaceMap != null) {
                    for (ManagedSurface managedSurface : (Collection<ManagedSurface>) surfaceMap.values()) {
                        managedSurface.getClass();
                        threading.ThreadChecks.assertMainThread();
                        managedSurface.close();
                        managedSurface.released = true;
                    }
                    return;
                }
                return;
            case 5:
                ((SurfaceLink) this.target).disconnect();
                return;
            case 6:
                ((loading.LoadController) this.target).setActive(false);
                return;
            case 7:
                animutil.Streams.closeQuietly((InputStream) this.target);
                return;
            case 8:
                ValueSupplier valueSupplier = (ValueSupplier) this.target;
                // The semaphore serializes reading source and passing the value to sink. An
                // interrupt while waiting ends the task without reading. Once acquired, the permit
                // is released in finally, so a throwing read or accept still frees it.
                Semaphore semaphore = valueSupplier.lock;
                animmodel.ValueSink sink = valueSupplier.sink;
                if (sink != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException unused) {
                        return;
                    }
                    try {
                        sink.accept(valueSupplier.source.read());
                        return;
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            case 9:
                LoadTask loadTask = (LoadTask) this.target;
                // A null result does nothing. A non-null value goes to success listeners.
                // Otherwise the result's exception goes to failure listeners, or is only logged
                // when there are none.
                LottieResult loadResult = loadTask.result;
                if (loadResult != null) {
                    Object obj = loadResult.getValue();
                    if (obj != null) {
                        synchronized (loadTask) {
                            // Listener lists are copied before iteration, so a listener that adds
                            // or removes listeners during onResult does not break the loop.
                            Iterator it = new ArrayList(loadTask.successListeners).iterator();
                            while (it.hasNext()) {
                                ((LottieListener) it.next()).onResult(obj);
                            }
                        }
                        return;
                    }
                    Throwable th = loadResult.getException();
                    synchronized (loadTask) {
                        final ArrayList arrayList = new ArrayList(loadTask.failureListeners);
                        if (arrayList.isEmpty()) {
                            animutil.Logs.warn("Lottie encountered an error but no failure listener was added:", th);
                            return;
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ((LottieListener) it2.next()).onResult(th);
                        }
                        return;
                    }
                }
                return;
            case 10:
                final sheets.SettleRunnable settleRunnable = (sheets.SettleRunnable) this.target;
                // posted is cleared before anything else, so it is already false when settleTo
                // runs. While the drag helper still settles, settleTo is called again with
                // targetState. Once settling ends, targetState is applied only if the behavior is
                // still in state 2.
                settleRunnable.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleRunnable.behavior;
                androidx.customview.widget.ViewDragHelper dragHelper = com.google.android.material.sidesheet.SideSheetAccess.viewDragHelper(behavior);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleRunnable.settleTo(settleRunnable.targetState);
                    return;
                } else if (behavior.getState() != 2) {
                    return;
                } else {
                    com.google.android.material.sidesheet.SideSheetAccess.setStateInternal(behavior, settleRunnable.targetState);
                    return;
                }
            case 11:
                final workers.WorkRunner workRunner = (workers.WorkRunner) this.target;
                // No work runs here: a DeferredAction(10, workRunner) is posted to the runner's
                // serial queue.
                futureutil.DeferredAction deferredAction = new futureutil.DeferredAction(10, workRunner);
                ((work.SerialQueue) workRunner.queue).post(deferredAction);
                return;
            case 12:
                ((textinput.IconToggle) this.target).animateIcon(true);
                return;
            case 13:
                textinput.DropdownToggle dropdownToggle = (textinput.DropdownToggle) this.target;
                // The popup state is read once and used both to animate the icon and to record
                // popupShown, so the two always agree.
                boolean isPopupShowing = dropdownToggle.textView.isPopupShowing();
                dropdownToggle.animateIcon(isPopupShowing);
                dropdownToggle.popupShown = isPopupShowing;
                return;
            case 14:
                final Activity activity = (Activity) this.target;
                // Finishing activities are left alone, and API 28 and above always use a plain
                // recreate().
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26 and 27 the reflective path needs relaunchMethod; on lower versions it
                // calls recreate() itself. At least one hook must be present. For example, API 27
                // with a null relaunchMethod skips straight to the plain recreate at the end.
                boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                Method relaunchMethod = recreation.ActivityRecreation.relaunchMethod;
                // Reflective relaunch; any missing piece or failure falls back to a plain recreate
                if ((!needsRelaunch || relaunchMethod != null) && (recreation.ActivityRecreation.fallbackHook != null || recreation.ActivityRecreation.primaryHook != null)) {
                    try {
                        Object token = recreation.ActivityRecreation.tokenField.get(activity);
                        if (token != null) {
                            Object receiver = recreation.ActivityRecreation.receiverField.get(activity);
                            if (receiver != null) {
                                final Application application = activity.getApplication();
                                final recreation.RecreationCallbacks callbacks = new recreation.RecreationCallbacks(activity);
                                // The callbacks are registered and a DispatchTask is posted before
                                // the relaunch. A TaskDispatcher for the same callbacks is posted
                                // in finally, so it is queued even when the relaunch throws.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = recreation.ActivityRecreation.mainHandler;
                                handler.post(new tasks.DispatchTask(callbacks, token, 9, false));
                                try {
                                    if (needsRelaunch) {
                                        relaunchMethod.invoke(receiver, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new TaskDispatcher(application, 6, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable unused2) {
                    }
                }
                // Reached when the reflective path is not available, when the token or receiver
                // read is null, or when anything in the block threw.
                activity.recreate();
                return;
            case 15:
                ((androidx.activity.ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 16:
                androidx.activity.h_2 pendingHolder = (androidx.activity.h_2) this.target;
                Runnable runnable = pendingHolder.R;
                if (runnable != null) {
                    runnable.run();
                    pendingHolder.R = null;
                    return;
                }
                return;
            case 17:
                androidx.activity.k_2.a((androidx.activity.k_2) this.target);
                return;
            case 18:
                loadEmojiFonts();
                return;
            case 19:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                FragmentAccess.restoreViewState(fragment);
                return;
            case 20:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processOwner, "this$0");
                // A resumed count of zero dispatches ON_PAUSE and sets pauseSent. ON_STOP is
                // dispatched only when that flag is set (the counters are private to the owner).
                processOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                processOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 21:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 22:
                ((cameracore.CaptureListener) this.target).onCancelled();
                return;
            case 23:
                ((ClosableSurface) this.target).close();
                return;
            case 24:
                motion.ReopenTask reopenTask = (motion.ReopenTask) this.target;
                // A cancelled task does nothing. Otherwise the owner must be in state 7, or
                // checkState throws IllegalStateException. canReopen then decides between
                // finishClose(true) and scheduleOpen(true).
                if (!reopenTask.cancelled) {
                    androidx.core.util.Preconditions.checkState(((camera2.ReopenScheduler) reopenTask.scheduler).owner.state == 7, null);
                    camera2.ReopenScheduler scheduler = (camera2.ReopenScheduler) reopenTask.scheduler;
                    if (scheduler.canReopen()) {
                        scheduler.owner.finishClose(true);
                        return;
                    } else {
                        scheduler.owner.scheduleOpen(true);
                        return;
                    }
                }
                return;
            case 25:
                ((camera2.SessionCloser) this.target).close();
                return;
            case 26:
                // Each handle in the set is passed to its own onClosed, in the set's insertion
                // order.
                for (SessionHandle sessionHandle : (LinkedHashSet<SessionHandle>) this.target) {
                    sessionHandle.getClass();
                    sessionHandle.onClosed(sessionHandle);
                }
                return;
            case 27:
                SessionHandle sessionHandle2 = (SessionHandle) this.target;
                sessionHandle2.onConfigured(sessionHandle2);
                return;
            case 28:
                SessionRegistry.dispatchPending((SessionRegistry) this.target);
                return;
            default:
                ((camera.ImageHandle) this.target).close();
                return;
        }
    }

    /**
     * Builds a type 23 task, whose branch closes closableSurface.
     */
    public MultiTaskRunnable(ClosableSurface closableSurface, cameracore.OutputSpec outputSpec) {
        this.taskType = 23;
        this.target = closableSurface;
    }
}
