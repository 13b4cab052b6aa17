/*
 * Bundles a target, a payload and an integer selector into one Runnable, so that many unrelated
 * deferred actions can be posted to executors and handlers through a single class. The
 * constructors only store the three values. run() switches on taskType and casts target and
 * payload to the types that branch expects, so a mismatched pair fails with ClassCastException
 * when the task runs, not when it is built. Branches cover GL surface setup and teardown, camera
 * capture bookkeeping, provider wiring, worker thread setup and listener dispatch. No state is
 * kept between runs beyond the three final fields.
 */
package app.surface;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.view.Surface;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.t.dogtrans.Activity.Act_Scanner;
import com.t.dogtrans.R;

import perfproto.MetricMessage;

import serial.CardAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import camera.ImageHandle;
import app.camera.PreviewUseCase;
import camera.ServiceContext;
import camera.SurfaceConsumer;

import camera.Dispatchable;
import cameracore.InstanceState;
import camera.OptionsSnapshot;
import camera.CaptureConfig;
import cameracore.UseCaseEntry;
import camera.VideoManager;

public final class ActionTask implements Runnable {
    /**
     * What target and payload hold depends entirely on taskType; the same field can be a state
     * object in one branch and a listener in another.
     */
    public final Object target;

    /**
     * Selects the branch of run(). Values 0 to 28 have their own case, and any other value takes
     * the default case.
     */
    public final int taskType;
    public final Object payload;

    public ActionTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixed to branch 3, with the roles reversed compared with the general constructor: the
     * OutputTarget is the payload, and the AtomicReference holding the consumer is the target.
     */
    public ActionTask(OutputTarget outputTarget, AtomicReference atomicReference) {
        this.taskType = 3;
        this.payload = outputTarget;
        this.target = atomicReference;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                BannerState bannerState = (BannerState) this.target;
                OutputTarget outputTarget = (OutputTarget) this.payload;
                support.HandlerExecutor glExecutor = bannerState.glExecutor;
                listeners.BoundCallback boundCallback = new listeners.BoundCallback(bannerState, 1, outputTarget);
                boolean hasPendingEvent;
                // The executor and listener are installed and the pending flag is read in one hold
                // of outputTarget.lock. dispatchEvent is called only after the lock is released,
                // and only when the flag was set at that moment.
                synchronized (outputTarget.lock) {
                    outputTarget.executor = glExecutor;
                    outputTarget.listener = boundCallback;
                    hasPendingEvent = outputTarget.hasPendingEvent;
                }
                if (hasPendingEvent) {
                    outputTarget.dispatchEvent();
                }
                Surface surface = outputTarget.surface;
                GlPipeline pipeline = bannerState.renderer;
                pipeline.checkInitialized(true);
                pipeline.checkGlThread();
                HashMap outputs = pipeline.outputs;
                // The surface is registered with the NO_OUTPUT placeholder only when it is absent,
                // so an entry already present for the same surface is kept. outputSurfaces still
                // maps this OutputTarget to its surface either way.
                if (!outputs.containsKey(surface)) {
                    outputs.put(surface, GlPipeline.NO_OUTPUT);
                }
                bannerState.outputSurfaces.put(outputTarget, surface);
                return;
            case 1:
                ((BannerState) this.target).snapshotRequests.add((SnapshotRequest) this.payload);
                return;
            case 2:
                BannerState bannerState2 = (BannerState) this.target;
                // inputCount rises by one for every request handled by this branch, before any
                // surface is created.
                bannerState2.inputCount++;
                GlPipeline pipeline2 = bannerState2.renderer;
                pipeline2.checkInitialized(true);
                pipeline2.checkGlThread();
                int textureId = pipeline2.inputTextureId;
                // The SurfaceTexture is backed by the pipeline's input texture id, and its default
                // buffer size is copied from the request. For example, a 1920x1080 request gives a
                // 1920x1080 buffer.
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                ServiceContext surfaceRequest = (ServiceContext) this.payload;
                surfaceTexture.setDefaultBufferSize(surfaceRequest.size.getWidth(), surfaceRequest.size.getHeight());
                Surface inputSurface = new Surface(surfaceTexture);
                SurfaceReleaser releaser = new SurfaceReleaser(bannerState2, surfaceTexture, inputSurface);
                // The new Surface is handed to the request together with glExecutor and a releaser
                // built from the state, the texture and the surface.
                surfaceRequest.provide(inputSurface, bannerState2.glExecutor, releaser);
                // The frame listener is attached after provide(). Frame-available callbacks for
                // this texture go to bannerState2 on glHandler.
                surfaceTexture.setOnFrameAvailableListener(bannerState2, bannerState2.glHandler);
                return;
            case 3:
                OutputTarget outputTarget2 = (OutputTarget) this.payload;
                outputTarget2.getClass();
                ((androidx.core.util.Consumer) ((AtomicReference) this.target).get()).accept(new camera.SurfaceEvent(outputTarget2));
                return;
            case 4:
                ((ProfileInstallerInitializer) this.target).getClass();
                // On API 28 and above, an asynchronous main-looper handler is used, whose messages
                // are not held back by sync barriers. Older versions use a plain main-looper
                // handler.
                Handler handlerForCurrentOrMainLooper = Build.VERSION.SDK_INT >= 28 ? androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Runs after a randomized delay of 5 to 6 seconds
                handlerForCurrentOrMainLooper.postDelayed(new app.loader.StartupTask((Context) this.payload, 0), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            case 5:
                ((PreviewView) ((preview.PreviewHolder) this.target).view).getSurfaceProvider().onRequest((ServiceContext) this.payload);
                return;
            case 6:
                rendering.TextureRenderer renderer = (rendering.TextureRenderer) this.target;
                // The pending request and size are cleared only when the released request is that
                // same instance (identity, not equals), so releasing an older request leaves a
                // newer pending one in place.
                ServiceContext pendingRequest = renderer.pendingRequest;
                if (pendingRequest != null) {
                    ServiceContext releasedRequest = (ServiceContext) this.payload;
                    if (pendingRequest == releasedRequest) {
                        renderer.pendingRequest = null;
                        renderer.pendingSize = null;
                    }
                }
                // The active link is disconnected whichever request was released. The field is
                // then nulled, so a later run finds nothing to disconnect.
                SurfaceLink activeLink = renderer.activeLink;
                if (activeLink != null) {
                    activeLink.disconnect();
                    renderer.activeLink = null;
                    return;
                }
                return;
            case 7:
                perfconfig.PrefsStore prefsStore = (perfconfig.PrefsStore) this.target;
                Context context = (Context) this.payload;
                // Preferences are opened at most once. A null context leaves them null, so a later
                // call can still open them.
                if (prefsStore.prefs == null && context != null) {
                    prefsStore.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    return;
                }
                return;
            case 8:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                return;
            case 9:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                appStartTrace.getClass();
                perfproto.MetricBuilder metricBuilder = (perfproto.MetricBuilder) this.payload;
                // The builder is built only when the task runs, so the metric reflects the
                // builder's contents at that time. It is passed on with the FOREGROUND_BACKGROUND
                // process state.
                MetricMessage metric = (MetricMessage) metricBuilder.build();
                perfproto.ProcessState processState = perfproto.ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.R.d(metric, processState);
                return;
            case 10:
                transport.EventSender eventSender = (transport.EventSender) this.target;
                eventSender.getClass();
                transport.PendingEvent pendingEvent = (transport.PendingEvent) this.payload;
                // The two halves of the pending event are passed to send as separate arguments.
                eventSender.send(pendingEvent.first, pendingEvent.second);
                return;
            case 11:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 12:
                Runnable runnable = (Runnable) this.payload;
                CardAdapter cardAdapter = (CardAdapter) this.target;
                cardAdapter.getClass();
                // scheduleNext sits in finally, so the adapter moves on to its next item even when
                // the runnable throws. The exception still propagates afterwards.
                try {
                    runnable.run();
                } finally {
                    cardAdapter.scheduleNext();
                }
                return;
            case 13:
                app.camera.LensSelector lensSelection = (app.camera.LensSelector) this.payload;
                Bitmap bitmap = Act_Scanner.bitmap;
                Act_Scanner act_Scanner = (Act_Scanner) this.target;
                act_Scanner.getClass();
                // get() blocks until the provider future completes. Any of the four caught
                // exceptions ends the branch without binding anything.
                try {
                    act_Scanner.cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) act_Scanner.cameraProviderFuture.get();
                    app.device.DeviceInfoCollector deviceInfoCollector = new app.device.DeviceInfoCollector(23);
                    // Preview options come from a fresh collector's value and are validated before
                    // the preview use case is built. The use case uses the default executor and
                    // draws to scanView.
                    CaptureConfig previewOptions = new CaptureConfig(OptionsSnapshot.from((VideoManager) deviceInfoCollector.value));
                    Dispatchable.validate(previewOptions);
                    PreviewUseCase previewCase = new PreviewUseCase(previewOptions);
                    previewCase.executor = PreviewUseCase.DEFAULT_EXECUTOR;
                    act_Scanner.preview = previewCase;
                    previewCase.setProvider(act_Scanner.scanView.getSurfaceProvider());
                    capture.CaptureBuilder captureBuilder = new capture.CaptureBuilder();
                    VideoManager videoManager = captureBuilder.options;
                    // Capture mode, target rotation and flash type are written into the builder's
                    // options before build(). Rotation is read from the current default display,
                    // so captures follow the screen orientation at setup time.
                    videoManager.insertOption(cameraconfig.CaptureConfig.OPTION_CAPTURE_MODE, 1);
                    int rotation = act_Scanner.getWindowManager().getDefaultDisplay().getRotation();
                    videoManager.insertOption(cameraconfig.OutputConfig.OPTION_TARGET_ROTATION, rotation);
                    videoManager.insertOption(cameraconfig.CaptureConfig.OPTION_FLASH_TYPE, 0);
                    act_Scanner.imageCapture = captureBuilder.build();
                    act_Scanner.resultHolder = new builders.ResultHolderBuilder(24).buildHelper();
                    // The flash button icon mirrors flash modes 0, 2 and 1, and any other mode
                    // leaves the icon unchanged. Without flash hardware the button is set to
                    // View.INVISIBLE and made unclickable.
                    if (act_Scanner.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                        act_Scanner.imageCapture.getFlashMode();
                        if (act_Scanner.imageCapture.getFlashMode() == 0) {
                            act_Scanner.flashButton.setImageResource(R.drawable.bt_flash_off);
                        } else if (act_Scanner.imageCapture.getFlashMode() == 2) {
                            act_Scanner.flashButton.setImageResource(R.drawable.bt_flash_on);
                        } else if (act_Scanner.imageCapture.getFlashMode() == 1) {
                            act_Scanner.flashButton.setImageResource(R.drawable.bt_flash_auto);
                        }
                    } else {
                        act_Scanner.flashButton.setVisibility(View.INVISIBLE);
                        act_Scanner.flashButton.setClickable(false);
                    }
                    // unbindAll runs first, so use cases from an earlier setup are released.
                    // Preview, result holder and capture are then bound together to this
                    // activity's lifecycle with the given lens selection.
                    act_Scanner.cameraProvider.unbindAll();
                    act_Scanner.cameraProvider.bindToLifecycle(act_Scanner, lensSelection, act_Scanner.preview, act_Scanner.resultHolder, act_Scanner.imageCapture);
                    return;
                } catch (ExecutionException e) {
                    return;
                } catch (InterruptedException e2) {
                    return;
                } catch (IllegalArgumentException e3) {
                    return;
                } catch (IllegalStateException e4) {
                    return;
                }
            case 14:
                components.LazyDeferred lazyDeferred = (components.LazyDeferred) this.target;
                inject.Provider valueSource = (inject.Provider) this.payload;
                // provide() may succeed once: any delegate other than EMPTY throws. This check
                // runs before the lock is taken.
                if (lazyDeferred.delegate != components.LazyDeferred.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                inject.DeferredHandler deferredHandler;
                // Taking and clearing the handler and setting the delegate happen in one
                // synchronized block. The handler is then invoked outside the lock with the new
                // provider.
                synchronized (lazyDeferred) {
                    deferredHandler = lazyDeferred.handler;
                    lazyDeferred.handler = null;
                    lazyDeferred.delegate = valueSource;
                }
                deferredHandler.handle(valueSource);
                return;
            case 15:
                components.LazySet lazySet = (components.LazySet) this.target;
                inject.Provider valueSource2 = (inject.Provider) this.payload;
                synchronized (lazySet) {
                    Object obj = valueSource2;
                    Set set2;
                    // While values is null, the provider itself is kept in providers. Once values
                    // exists, the provider is resolved at once with get() and its result is stored
                    // instead. get() runs while the lazySet lock is held.
                    if (lazySet.values == null) {
                        set2 = lazySet.providers;
                    } else {
                        Set set3 = lazySet.values;
                        obj = valueSource2.get();
                        set2 = set3;
                    }
                    set2.add(obj);
                }
                return;
            case 16:
                rendering.CallbackSet callbackSet = ((camera2.CaptureControl) this.target).callbackSet;
                // The listener is removed from both the callback set and the executor map, so
                // neither keeps an entry for it.
                HashSet registeredCallbacks = (HashSet) callbackSet.callbacks;
                cameracore.CaptureListener listener = (cameracore.CaptureListener) this.payload;
                registeredCallbacks.remove(listener);
                ((ArrayMap) callbackSet.executors).remove(listener);
                return;
            case 17:
                camera2.CaptureControl captureControl = (camera2.CaptureControl) this.target;
                // A new session id is taken before the future is created. The future's outcome is
                // forwarded into the caller's completer on an inline executor, so forwarding runs
                // on whichever thread completes the future.
                long sessionId = captureControl.nextSessionId();
                com.google.common.util.concurrent.ListenableFuture future = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new work.SessionUpdate(captureControl, sessionId));
                support.InlineExecutor inlineExecutor = executors.ExecutorSource.inline();
                futureutil.FutureChains.propagate(true, future, (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.payload, inlineExecutor);
                return;
            case 18:
                ((cameracore.CaptureListener) this.target).onCompleted((cameracore.CaptureOutcome) this.payload);
                return;
            case 19:
                ((cameracore.CaptureListener) this.target).onFailed((cameracore.FailureInfo) this.payload);
                return;
            case 20:
                camera2.CaptureHolder captureHolder = (camera2.CaptureHolder) this.target;
                captureHolder.getClass();
                // Matches are collected into a separate set and removed after the loop, because
                // removing from matchers while iterating it would throw
                // ConcurrentModificationException. For example, with three matchers of which two
                // accept the result, one remains.
                HashSet hashSet = new HashSet();
                Iterator it = ((HashSet) captureHolder.matchers).iterator();
                while (it.hasNext()) {
                    camera2.ResultMatcher matcher = (camera2.ResultMatcher) it.next();
                    if (matcher.matches((TotalCaptureResult) this.payload)) {
                        hashSet.add(matcher);
                    }
                }
                if (!hashSet.isEmpty()) {
                    ((HashSet) captureHolder.matchers).removeAll(hashSet);
                    return;
                }
                return;
            case 21:
                camera2.CameraUnit cameraUnit = (camera2.CameraUnit) this.target;
                app.support.MultiModeHolder multiModeHolder = cameraUnit.modeHolder;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.payload;
                Boolean valueOf;
                // Completes with false when there is no mode holder; otherwise with whether the
                // holder's key is attached.
                if (multiModeHolder == null) {
                    valueOf = Boolean.FALSE;
                } else {
                    valueOf = cameraUnit.attachments.isAttached(camera2.CameraUnit.keyOf(multiModeHolder));
                }
                completer.set(valueOf);
                return;
            case 22:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.payload).release();
                return;
            case 23:
                camera2.CameraUnit cameraUnit2 = (camera2.CameraUnit) this.target;
                cameraUnit2.getClass();
                String str = (String) this.payload;
                // For example, an id of "Preview" logs "Use case Preview INACTIVE".
                cameraUnit2.log("Use case " + str + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap) cameraUnit2.attachments.entries;
                // A known entry is marked inactive and is dropped from the map only when it is
                // also not attached. updateSession runs in every case, even for an unknown id.
                if (linkedHashMap.containsKey(str)) {
                    UseCaseEntry entry = (UseCaseEntry) linkedHashMap.get(str);
                    entry.active = false;
                    if (!entry.attached) {
                        linkedHashMap.remove(str);
                    }
                }
                cameraUnit2.updateSession();
                return;
            case 24:
                workerpool.ThreadSettings threadSettings = (workerpool.ThreadSettings) this.target;
                // Priority and StrictMode policy are applied to the current thread before the
                // payload runs. A null policy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy policy = threadSettings.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.payload).run();
                return;
            case 25:
                Callable callable = (Callable) this.target;
                builders.ResultHolderBuilder resultHolderBuilder = (builders.ResultHolderBuilder) this.payload;
                // The callable's return value, or any Exception it throws, is stored in the
                // TaskResult. Errors are not caught and propagate to the caller of run().
                try {
                    ((workerpool.TaskResult) resultHolderBuilder.result).setResult(callable.call());
                    return;
                } catch (Exception e5) {
                    ((workerpool.TaskResult) resultHolderBuilder.result).setError(e5);
                    return;
                }
            case 26:
                com.bumptech.glide.manager.LifecycleListener glideListener = (com.bumptech.glide.manager.LifecycleListener) this.target;
                glideListener.getClass();
                ((InstanceState) this.payload).add(glideListener);
                return;
            case 27:
                ((ImageHandle) this.target).close();
                ImageHandle imageHandle = (ImageHandle) this.payload;
                if (imageHandle != null) {
                    imageHandle.close();
                }
                return;
            case 28:
                camera.StateObserver stateObserver = (camera.StateObserver) this.target;
                stateObserver.getClass();
                ((InstanceState) this.payload).add(stateObserver);
                return;
            default:
                ((SurfaceConsumer) this.target).onRequest((ServiceContext) this.payload);
                return;
        }
    }
}
