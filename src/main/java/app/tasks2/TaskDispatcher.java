/*
 * Wraps one deferred job as a Runnable that picks its behaviour from the integer kind, so the same
 * object can be posted to any executor, handler or UI thread and run later. Each constructor
 * stores a target and a payload, and run casts them to the types its branch expects. A branch must
 * therefore be built with the matching kind and object types, or the cast fails with
 * ClassCastException when it runs. The branches cover analytics measurement, service and sign-in
 * replies, billing and ad callbacks, camera capture, list animations, event tracking and task
 * continuations.
 */
package app.tasks2;

import app.future.DispatchHolder;
import app.future.ResultRunnable;

import events.EventTracker;

import androidx.recyclerview.widget.RecyclerView;
import itemanimation.FadeAnimator;
import itemanimation.FadeInListener;

import com.google.ai.client.generativeai.type.GenerateContentResponse;

import android.app.Application.ActivityLifecycleCallbacks;

import android.app.Application;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import androidx.camera.core.ImageProcessingUtil;

import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.z_2;
import com.ironsource.mediationsdk.C_2;
import com.ironsource.mediationsdk.UiStep;
import com.ironsource.mediationsdk.t;
import com.t.dogtrans.Activity.Act_Dog_Scanner_Result;
import com.t.dogtrans.Activity.Act_Scanner;

import adlisteners.AdListener;
import adlisteners.ListenerWrapper;

import api.ApiClient;

import apiclient.ConnectionCallback;

import billing.BillingCallback;
import billing.BillingClientImpl;
import billing.ResultCodes;
import billing.BroadcastManager;
import billing.PurchasesReceiver;

import support.Logs;

import callbackdata.CallbackResult;

import callbacks.PendingCallback;

import camera.CapturedImage;

import channel.ValueSink;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.BinderStub;
import common.Checks;
import common.ResolveAccountResult;

import component.ScopedComponent;

import concurrent.FutureUtils;

import connection.ConnectionStatus;

import coordinator.SignInHandler;

import engine.CallbackEntry;
import engine.CallbackFailure;
import engine.CallbackList;
import engine.LoadJob;
import engine.LoadedResource;

import app.errors.ErrorInfo;

import executors.ExecutorProvider;

import format.DescriptionBuilder;

import handlers.TextHandler;

import jobdata.JobRequest;

import jobs.JobRunner;

import network.ConnectivityHelper;

import providers.CoreHolder;

import app.purchase.ScannerClickListener;

import ai.GeminiClient;

import signin.SignInReply;

import java.util.concurrent.Executor;

import tracking.TrackedEvent;

import values.ValueItem;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.flags.AppInstanceIdClient;
import analytics.EventPayload;
import app.flags.LoggerHelper;
import analytics.ServiceConnectionHandler;
import app.flags.AppInstanceIdFetcher;
import app.flags.AnalyticsStorage;
import analytics.ReferrerRequest;
import analytics.SessionTracker;
import app.flags.TaskExecutor;
import app.flags.MeasurementHelper;
import analytics.MeasurementCore;
import app.flags.ConditionalEvent;
import analytics.ConditionalProperty;
import app.flags.ParamStore;
import app.flags.ConsentType;
import app.flags.EventRecord;
import analytics.MeasurementFlags;
import analytics.SessionManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import pending.TaskCallbackRelay;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.RuntimeExecutionException;

import request.ImageRequest;
import request.ResourceListener;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run and in toString; any value not listed there falls through to the
     * task-continuation default branch.
     */
    public final int kind;
    /**
     * The object the job acts on. Its type depends on kind, for example a Future for kind 0, a
     * WebView for kind 14 or a Task for the default branch.
     */
    public final Object target;
    /**
     * The second operand, usually the callback or owner that receives the outcome. Like target,
     * its real type is fixed only by kind.
     */
    public final Object payload;

    /**
     * Takes target first and payload last. The boolean constructor below takes them in the other
     * order, so callers must match the order to the constructor they pick.
     */
    public TaskDispatcher(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description: the payload callback is linked after the
        // builder's current tail before it is rendered. Every other kind uses Object's default
        // text.
        switch (this.kind) {
            case 0: {
                final DescriptionBuilder builder = new DescriptionBuilder(((Object)this).getClass().getSimpleName());
                final C_2 node = new C_2(9, false);
                ((C_2)builder.tail).S = node;
                builder.tail = node;
                node.R = (GeminiClient)this.payload;
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Same fields as the main constructor, with payload before target; the boolean argument is not
     * stored.
     */
    public TaskDispatcher(final Object payload, final Object target, final int kind, final boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Always builds a kind 15 job that fetches the install referrer; the ServiceConnection
     * argument is not kept.
     */
    public TaskDispatcher(final ReferrerRequest payload, final com.google.android.gms.internal.measurement.C_2 target, final ServiceConnection connection) {
        this.kind = 15;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Finishes one pending resource delivery for a load job. It locks the request, then the job,
     * so a listener cannot be removed halfway through.
     */
    private final void finishPendingCallback() {
        final ImageRequest request = (ImageRequest)this.target;
        // Runs before any lock is taken, so a request that fails the state check never touches the
        // job.
        request.stateChecker.ensureNotRecycled();
        synchronized (request.lock) {
            synchronized ((LoadJob)this.payload) {
                final CallbackList callbacks = ((LoadJob)this.payload).callbacks;
                final ResourceListener listener = (ResourceListener)this.target;
                // Delivers only when this listener is still registered with the direct executor.
                // If it was removed in the meantime, the resource is not handed over, but the
                // pending count is still released below.
                if (callbacks.entries.contains(new CallbackEntry(listener, ExecutorProvider.directExecutor))) {
                    final LoadJob job = (LoadJob)this.payload;
                    final ResourceListener resourceListener = (ResourceListener)this.target;
                    try {
                        final LoadedResource loadedResource = job.loadedResource;
                        ((ImageRequest)resourceListener).onResourceReady(loadedResource, 5);
                    }
                    catch (Throwable error) {
                        // Wraps any failure from the listener so the caller can tell it came from
                        // callback code and not from the loading engine.
                        throw new CallbackFailure(error);
                    }
                }
                ((LoadJob)this.payload).releasePendingCallback();
            }
        }
    }

    /**
     * Handles a service connect on the thread that owns the fetcher, while holding the handler's
     * lock so the connecting flag and the service field change together.
     */
    private final void handleServiceConnected() {
        synchronized ((ServiceConnectionHandler)this.payload) {
            ((ServiceConnectionHandler)this.payload).connecting = false;
            // A second connect that arrives after a client is already in place is ignored, which
            // keeps the first binding.
            if (!((ServiceConnectionHandler)this.payload).fetcher.isConnected()) {
                final LoggerHelper logger = ((MeasurementCore)((ServiceConnectionHandler)this.payload).fetcher.core).logger;
                MeasurementCore.ensureInitialized(logger);
                logger.verbose.log("Connected to service");
                final AppInstanceIdFetcher fetcher = ((ServiceConnectionHandler)this.payload).fetcher;
                final AppInstanceIdClient client = (AppInstanceIdClient)this.target;
                fetcher.checkThread();
                Checks.requireNonNull(client);
                // The service must be set before the queued tasks run, because those tasks send
                // their calls through it.
                fetcher.service = client;
                fetcher.resetIdleTimer();
                fetcher.runPendingTasks();
            }
        }
    }

    /**
     * Reads the listener under the source's lock, so a listener cleared on another thread is seen
     * as null and skipped instead of being called after removal.
     */
    private final void deliverResultToListener() {
        synchronized (((TaskCallbackRelay)this.payload).source) {
            final OnCompleteListener listener = (OnCompleteListener)((TaskCallbackRelay)this.payload).listener;
            if (listener != null) {
                listener.onComplete((Task)this.target);
            }
        }
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            // Case labels go down from 24 to 0; the default branch handles any other kind,
            // including values above 24 and below 0.
            case 24: {
                this.deliverResultToListener();
                break;
            }
            case 23: {
                JobRunner.execute((JobRunner)this.payload, (JobRequest)this.target);
                break;
            }
            case 22: {
                // Queues the payload task on the helper and flushes at once. It must run on the
                // worker thread, which the executor check enforces before the list is touched.
                final MeasurementHelper helper = (MeasurementHelper)this.target;
                helper.ensureActive();
                helper.getExecutor().checkOnWorkerThread();
                // The list is created lazily, so the first task queued creates it and later tasks
                // append to it.
                if (helper.pendingTasks == null) {
                    helper.pendingTasks = new ArrayList();
                }
                helper.pendingTasks.add((Runnable)this.payload);
                helper.flushPendingTasks();
                break;
            }
            case 21: {
                this.handleServiceConnected();
                break;
            }
            case 20: {
                final AppInstanceIdFetcher fetcher = (AppInstanceIdFetcher)this.payload;
                final AppInstanceIdClient client = fetcher.service;
                final MeasurementCore core = (MeasurementCore)fetcher.core;
                // With no bound service, the screen update is logged as failed and dropped rather
                // than queued.
                if (client == null) {
                    final LoggerHelper logger = core.logger;
                    MeasurementCore.ensureInitialized(logger);
                    logger.error.log("Failed to send current screen to service");
                    break;
                }
                try {
                    final EventPayload screen = (EventPayload)this.target;
                    if (screen == null) {
                        // A null screen is still sent, with id 0 and a null name and class,
                        // together with the app's package name.
                        client.sendCurrentScreen(0L, null, null, core.context.getPackageName());
                    }
                    else {
                        client.sendCurrentScreen(screen.id, screen.name, screen.className, core.context.getPackageName());
                    }
                    // Called only after a successful send, so a RemoteException does not extend
                    // the idle timeout.
                    fetcher.resetIdleTimer();
                }
                catch (RemoteException ex) {
                    final LoggerHelper logger = ((MeasurementCore)fetcher.core).logger;
                    MeasurementCore.ensureInitialized(logger);
                    logger.error.logValue("Failed to send current screen to the service", ex);
                }
                break;
            }
            case 19: {
                ((SessionManager)this.payload).applyEnabledState((Boolean)this.target, true);
                break;
            }
            case 18: {
                // Callers block on this AtomicReference while the config value is read on another
                // thread.
                synchronized ((AtomicReference)this.target) {
                    try {
                        final AtomicReference atomicReference = (AtomicReference)this.target;
                        final SessionManager sessionManager = (SessionManager)this.payload;
                        final MeasurementCore core = (MeasurementCore)sessionManager.core;
                        atomicReference.set(core.config.getString(core.getIdProvider().getAppId(), MeasurementFlags.configFlag));
                    }
                    finally {
                        // Runs in finally, so a waiting thread is woken even if reading the config
                        // throws. Without it the waiter could hang.
                        this.target.notify();
                    }
                }
                break;
            }
            // Works out the current session id and sends it to the receiver in target. Four checks
            // must pass in order: the feature flag, analytics storage consent, an unexpired
            // session, and a stored id other than 0.
            case 17: {
                final ScopedComponent component = (SessionManager)this.payload;
                final SessionTracker sessionTracker = ((MeasurementCore)component.core).sessionTracker;
                MeasurementCore.ensureActive(sessionTracker);
                ((i4_2)h4_2.R.Q.a()).getClass();
                final MeasurementCore core = (MeasurementCore)sessionTracker.core;
                final boolean sessionIdEnabled = core.config.getBoolean(null, MeasurementFlags.sessionIdFlag);
                final LoggerHelper logger = core.logger;
                Long sessionId;
                if (sessionIdEnabled) {
                    final AnalyticsStorage storage = core.storage;
                    MeasurementCore.ensureNotNull(storage);
                    if (storage.consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementCore.ensureNotNull(storage);
                        core.clock.getClass();
                        if (!storage.isSessionExpired(System.currentTimeMillis())) {
                            MeasurementCore.ensureNotNull(storage);
                            // A stored id of 0 means no session, so it is reported as null and not
                            // as 0.
                            if (storage.sessionId.get() != 0L) {
                                MeasurementCore.ensureNotNull(storage);
                                sessionId = storage.sessionId.get();
                            }
                            else {
                                sessionId = null;
                            }
                        }
                        else {
                            sessionId = null;
                        }
                    }
                    else {
                        MeasurementCore.ensureInitialized(logger);
                        logger.info.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    }
                }
                else {
                    MeasurementCore.ensureInitialized(logger);
                    logger.info.log("getSessionId has been disabled.");
                    sessionId = null;
                }
                final MeasurementCore owner = (MeasurementCore)component.core;
                final M_2 receiver = (M_2)this.target;
                // A found id goes out through the param store. Every other outcome sends null
                // directly, so the receiver always gets a reply, apart from a RemoteException,
                // which is only logged.
                if (sessionId != null) {
                    final ParamStore paramStore = owner.paramStore;
                    MeasurementCore.ensureNotNull(paramStore);
                    paramStore.sendLong(receiver, sessionId);
                }
                else {
                    try {
                        receiver.j(null);
                    }
                    catch (RemoteException ex) {
                        final LoggerHelper ownerLogger = owner.logger;
                        MeasurementCore.ensureInitialized(ownerLogger);
                        ownerLogger.error.logValue("getSessionId failed with exception", ex);
                    }
                }
                break;
            }
            // Builds a conditional user property from a Bundle and stores it. It needs the right
            // thread and an initialized manager, a non-empty name and origin, and a non-null
            // value.
            case 16: {
                final SessionManager sessionManager = (SessionManager)this.payload;
                sessionManager.checkThread();
                sessionManager.checkInitialized();
                final Bundle bundle = (Bundle)this.target;
                Checks.requireNonNull(bundle);
                final String name = bundle.getString("name");
                final String origin = bundle.getString("origin");
                Checks.requireNotEmpty(name);
                Checks.requireNotEmpty(origin);
                Checks.requireNonNull(bundle.get("value"));
                final MeasurementCore core = (MeasurementCore)sessionManager.core;
                // When measurement is disabled, the property is dropped with a verbose log and
                // nothing is stored.
                if (!core.isEnabled()) {
                    final LoggerHelper logger = core.logger;
                    MeasurementCore.ensureInitialized(logger);
                    logger.verbose.log("Conditional property not set since app measurement is disabled");
                    break;
                }
                // The triggered timestamp comes from the bundle and becomes 0 when the key is
                // missing, because getLong defaults to 0.
                final ConditionalEvent conditionalEvent = new ConditionalEvent(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin);
                final EventRecord triggeredEvent;
                final EventRecord timedOutEvent;
                final EventRecord expiredEvent;
                // The triggered, timed-out and expired event records are built in that order. If
                // any of them throws IllegalArgumentException, the whole property is abandoned
                // without a log entry.
                try {
                    final ParamStore triggeredStore = core.paramStore;
                    MeasurementCore.ensureNotNull(triggeredStore);
                    bundle.getString("app_id");
                    triggeredEvent = triggeredStore.createEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    final ParamStore timedOutStore = core.paramStore;
                    MeasurementCore.ensureNotNull(timedOutStore);
                    bundle.getString("app_id");
                    timedOutEvent = timedOutStore.createEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    final ParamStore expiredStore = core.paramStore;
                    MeasurementCore.ensureNotNull(expiredStore);
                    bundle.getString("app_id");
                    expiredEvent = expiredStore.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                }
                catch (IllegalArgumentException ex) {
                    break;
                }
                // Missing long fields such as creation_timestamp, trigger_timeout or time_to_live
                // read as 0 here. The active flag always starts as false.
                final ConditionalProperty property = new ConditionalProperty(bundle.getString("app_id"), origin, conditionalEvent, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                core.getConditionalStore().setConditionalProperty(property);
                break;
            }
            case 15: {
                // Asks the install-referrer service, over a raw Parcel transaction, for data about
                // the package named in the request. It must run on the worker thread.
                final ReferrerRequest referrerRequest = (ReferrerRequest)this.payload;
                final CoreHolder holder = referrerRequest.holder;
                final com.google.android.gms.internal.measurement.C_2 service = (com.google.android.gms.internal.measurement.C_2)this.target;
                final MeasurementCore core = (MeasurementCore)holder.owner;
                final TaskExecutor executor = core.executor;
                MeasurementCore.ensureInitialized(executor);
                executor.checkOnWorkerThread();
                final Bundle request = new Bundle();
                request.putString("package_name", referrerRequest.packageName);
                try {
                    final x_2 proxy = (com.google.android.gms.internal.measurement.A_2)service;
                    final Parcel data = proxy.b();
                    z_2.c(data, request);
                    final Parcel reply = proxy.d(data, 1);
                    final Bundle response = (Bundle)z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null Bundle reply is only logged; a failed transaction logs just the
                    // exception message.
                    if (response == null) {
                        final LoggerHelper logger = core.logger;
                        MeasurementCore.ensureInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                }
                catch (Exception ex) {
                    final LoggerHelper logger = core.logger;
                    MeasurementCore.ensureInitialized(logger);
                    logger.error.logValue("Exception occurred while retrieving the Install Referrer", ex.getMessage());
                }
                final TaskExecutor workerExecutor = core.executor;
                MeasurementCore.ensureInitialized(workerExecutor);
                workerExecutor.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 14: {
                ((WebView)this.target).loadUrl((String)this.payload);
                break;
            }
            case 13: {
                ((ValueSink)this.target).accept((ValueItem)this.payload);
                break;
            }
            case 12: {
                this.finishPendingCallback();
                break;
            }
            case 11: {
                // Turns a captured camera frame into a Bitmap, rotates it upright, and shows it on
                // the scanner screen while the camera is stopped.
                final CapturedImage image = (CapturedImage)this.target;
                final int format = image.getFormat();
                Bitmap bitmap;
                // 1 = RGBA_8888, 35 = YUV_420_888, 256 = JPEG
                if (format != PixelFormat.RGBA_8888) {
                    // Formats other than RGBA, YUV and JPEG throw. The message names only YUV and
                    // RGBA as supported, even though JPEG is also handled.
                    if (format != ImageFormat.YUV_420_888) {
                        if (format != ImageFormat.JPEG) {
                            throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + image.getFormat() + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported");
                        }
                        if (image.getFormat() != ImageFormat.JPEG) {
                            throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + image.getFormat());
                        }
                        final ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        // The array is sized by the buffer's capacity, and the rewind makes the
                        // copy start from byte 0 whatever position earlier reads left behind.
                        final byte[] output = new byte[buffer.capacity()];
                        ((Buffer)buffer).rewind();
                        buffer.get(output);
                        bitmap = BitmapFactory.decodeByteArray(output, 0, output.length, (BitmapFactory.Options)null);
                        if (bitmap == null) {
                            throw new UnsupportedOperationException("Decode jpeg byte array failed");
                        }
                    }
                    else {
                        // YUV frames are converted by the CameraX utility and do not go through
                        // the manual copy used for the other two formats.
                        bitmap = ImageProcessingUtil.b(image);
                    }
                }
                else {
                    // For RGBA, an ARGB_8888 bitmap of the frame's size is filled from plane 0
                    // using its row stride, which handles rows padded beyond width times 4 bytes.
                    bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                    ((Buffer)image.getPlanes()[0].getBuffer()).rewind();
                    ImageProcessingUtil.d(bitmap, image.getPlanes()[0].getBuffer(), image.getPlanes()[0].getRowStride());
                }
                // The decoded bitmap is kept in a static field on the scanner activity, so it can
                // be read after this job ends.
                Act_Scanner.tempBitmap = bitmap;
                final Matrix matrix = new Matrix();
                // Rotates by the frame's own rotation. For example, a frame tagged 90 degrees
                // taken at 640x480 comes out as 480x640, and filtering is turned on for the
                // resample.
                matrix.postRotate((float)image.getImageInfo().getRotationDegrees());
                Act_Scanner.tempBitmap = Bitmap.createBitmap(Act_Scanner.tempBitmap, 0, 0, Act_Scanner.tempBitmap.getWidth(), Act_Scanner.tempBitmap.getHeight(), matrix, true);
                final Bitmap scaleBitmap = Act_Scanner.scale(Act_Scanner.tempBitmap);
                final DispatchHolder dispatchHolder = (DispatchHolder)this.payload;
                final Act_Scanner scanner = ((ScannerClickListener)dispatchHolder.value).scanner;
                com.bumptech.glide.Glide.with(scanner).load(scaleBitmap).into(scanner.imageView);
                scanner.imageView.setVisibility(View.VISIBLE);
                // Unbinds all camera use cases so the preview freezes on the captured image, then
                // hides the camera switch, gallery and flash controls.
                scanner.cameraProvider.unbindAll();
                scanner.cameraSwitcher.setVisibility(View.INVISIBLE);
                scanner.galleryButton.setVisibility(View.INVISIBLE);
                scanner.flashButton.setVisibility(View.INVISIBLE);
                scanner.scanLineImageView.setVisibility(View.VISIBLE);
                scanner.scanLineImageView.setAnimation(scanner.scanAnimation);
                scanner.r = new UiStep(9, this);
                // The next step is posted 2500 ms later, which leaves the scan-line animation
                // running for that long first.
                scanner.handler.postDelayed(scanner.r, 2500L);
                break;
            }
            case 10: {
                // Handles a sign-in reply. An errorCode of 0 counts as success at two levels: the
                // reply itself, and the resolved-account result inside it.
                final SignInReply reply = (SignInReply)this.target;
                ConnectionStatus status = reply.status;
                int succeeded;
                if (status.errorCode == 0) {
                    succeeded = 1;
                }
                else {
                    succeeded = 0;
                }
                final SignInHandler handler = (SignInHandler)this.payload;
                if (succeeded != 0) {
                    final ResolveAccountResult result = reply.resolveResult;
                    Checks.requireNonNull(result);
                    status = result.status;
                    if (status.errorCode == 0) {
                        final ConnectionCallback callback = handler.callback;
                        final IBinder binder = result.accessorBinder;
                        AccountAccessor accessor = null;
                        // A binder in the same process gives back its local interface directly;
                        // otherwise a proxy is wrapped around it with the accessor descriptor.
                        if (binder != null) {
                            int stubVersion = BinderStub.stubVersion;
                            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor)queryLocalInterface;
                            }
                            else {
                                accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }
                        callback.getClass();
                        Set scopes;
                        // Both an accessor and the handler's scopes are needed. They are stored on
                        // the callback either way, but the remote service is requested only if the
                        // callback is already connected.
                        if (accessor != null && (scopes = handler.scopes) != null) {
                            callback.accessor = accessor;
                            callback.scopes = scopes;
                            if (callback.connected) {
                                ((ApiClient)callback.client).getRemoteService(accessor, scopes);
                            }
                        }
                        else {
                            // A missing accessor or missing scopes are reported as a failure
                            // status on the callback. The exception is created only so the log
                            // entry carries a stack trace.
                            final Exception nullResponse = new Exception();
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", (Throwable)nullResponse);
                            callback.onFailure(new ConnectionStatus(4));
                        }
                    }
                    else {
                        final String value = String.valueOf(status);
                        final Exception resolveFailure = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(value), (Throwable)resolveFailure);
                        handler.callback.onFailure(status);
                    }
                }
                else {
                    handler.callback.onFailure(status);
                }
                // Reached from every branch above, so the sign-in client is disconnected whether
                // sign-in succeeded or failed.
                handler.client.disconnect();
                break;
            }
            case 9: {
                ((BillingClientImpl)this.target).logger.v(Logs.build(24, 9, ResultCodes.of("An internal error occurred.", 6)));
                final com.google.android.gms.internal.play_billing.e_2 emptyValue = com.google.android.gms.internal.play_billing.e_2.s(new ArrayList());
                final com.google.android.gms.internal.play_billing.h_2 response = com.google.android.gms.internal.play_billing.h_2.U;
                ((BillingCallback)this.payload).onResponse(response);
                break;
            }
            case 8: {
                // Forwards a purchase-update result to the listener set on the broadcast manager's
                // receiver. The purchase list is always null on this path.
                final BillingClientImpl connection = (BillingClientImpl)this.target;
                final result.ErrorInfo result = (result.ErrorInfo)this.payload;
                final DispatchHolder listener = (DispatchHolder)((PurchasesReceiver)connection.broadcastManager.receiver).listener;
                final BroadcastManager broadcastHolder = connection.broadcastManager;
                if (listener != null) {
                    listener.onPurchasesUpdated(result, null);
                }
                else {
                    final String tag = "BillingClient";
                    int flags = BroadcastManager.flags;
                    ((PurchasesReceiver)broadcastHolder.receiver).getClass();
                    final String message = "No valid listener is set in BroadcastManager";
                    com.google.android.gms.internal.play_billing.n_2.e(tag, message);
                }
                break;
            }
            case 7: {
                // Runs under this dispatcher's own monitor, so two kind 7 jobs that share one
                // dispatcher object never overlap.
                synchronized (this) {
                    ((t)this.payload).a.f((ErrorInfo)this.target);
                    t.a((t)this.payload, "onInterstitialAdLoadFailed() error=" + ((ErrorInfo)this.target).getErrorMessage());
                }
                return;
            }
            case 6: {
                ((Application)this.target).unregisterActivityLifecycleCallbacks((ActivityLifecycleCallbacks)this.payload);
                return;
            }
            case 5: {
                // Passes the target string to the text handler's static process method.
                TextHandler.process((TextHandler)this.payload, (String)this.target);
                return;
            }
            case 4: {
                final PendingCallback callback = (PendingCallback)this.payload;
                // Completes a stored callback by passing its saved key and value together with the
                // result held in target.
                callback.receiver.onComplete(callback.key, callback.value, (CallbackResult)this.target);
                return;
            }
            case 3: {
                // Starts a fade-in for every holder in one pending group of added items, then
                // throws the group away.
                final Iterator iterator = ((ArrayList)this.target).iterator();
                while (iterator.hasNext()) {
                    final RecyclerView.ViewHolder animatedItem = (RecyclerView.ViewHolder)iterator.next();
                    ((FadeAnimator)this.payload).getClass();
                    final View itemView = animatedItem.itemView;
                    final ViewPropertyAnimator animate = itemView.animate();
                    ((FadeAnimator)this.payload).runningAdds.add(animatedItem);
                    // Animates alpha to 1 over the animator's add duration. For example, with an
                    // add duration of 120 ms every item in the group fades in over 120 ms, all
                    // starting together.
                    animate.alpha(1.0f).setDuration(((FadeAnimator)this.payload).addDuration).setListener(new FadeInListener((FadeAnimator)this.payload, animatedItem, itemView, animate)).start();
                }
                ((ArrayList)this.target).clear();
                ((FadeAnimator)this.payload).pendingAddGroups.remove(this.target);
                return;
            }
            case 2: {
                ((AdListener)((ListenerWrapper)this.payload).listener).onLoadFailed((ErrorInfo)this.target);
                return;
            }
            case 1: {
                // Enriches one tracked event with session, connectivity and generic fields,
                // filters it, queues it, and then decides whether to store or send the queue.
                // Events that are null or arrive while tracking is off are dropped.
                final TrackedEvent event = (TrackedEvent)this.target;
                if (event == null) {
                    return;
                }
                final EventTracker eventTracker = (EventTracker)this.payload;
                if (!eventTracker.trackingEnabled) {
                    return;
                }
                event.put("eventSessionId", eventTracker.sessionId);
                final String connectionType = ConnectivityHelper.getConnectionType(eventTracker.context);
                final int typeCheckId = event.eventId;
                // Event ids 40, 41, 50, 51 and 52 are the only ones that skip the connectionType
                // field.
                if (typeCheckId != 40 && typeCheckId != 41 && typeCheckId != 50 && typeCheckId != 51 && typeCheckId != 52) {
                    event.put("connectionType", connectionType);
                }
                offline: {
                    boolean offlineEvent;
                    synchronized (eventTracker) {
                        // Only a connection type of none, in any letter case, can mark an event as
                        // offline.
                        if (!connectionType.equalsIgnoreCase("none")) {
                            break offline;
                        }
                        final int[] offlineEvents = eventTracker.offlineEvents;
                        // A configured offline list replaces the default set completely. The
                        // default set is used only when the list is null or empty.
                        offlineEvent = offlineEvents != null && offlineEvents.length > 0
                                ? EventTracker.containsEvent(offlineEvents, event.eventId)
                                : eventTracker.defaultOfflineEvents.contains(Integer.valueOf(event.eventId));
                    }
                    if (offlineEvent) {
                        // Events tracked without a connection get their id shifted by 90000
                        int offsetId;
                        synchronized (eventTracker) {
                            offsetId = event.eventId + 90000;
                        }
                        // Every later check sees the shifted id. For example, offline event 14
                        // becomes 90014, so it no longer matches the 14 in the sessionDepth
                        // exclusion list below.
                        event.eventId = offsetId;
                    }
                }
                EventTracker.addField(eventTracker, event, "reason");
                EventTracker.addField(eventTracker, event, "ext1");
                if (!eventTracker.genericParams.isEmpty()) {
                    for (final Map.Entry entry : (Set<Map.Entry>)eventTracker.genericParams.entrySet()) {
                        // Generic params never overwrite a key the event already has, and never
                        // set eventId or timestamp.
                        if (!event.data.has((String)entry.getKey()) && !"eventId".equals(entry.getKey()) && !"timestamp".equals(entry.getKey())) {
                            event.put((String)entry.getKey(), entry.getValue());
                        }
                    }
                }
                filter: {
                    if (event != null) {
                        final int[] optOutEvents = eventTracker.optOutEvents;
                        optIn: {
                            boolean accepted;
                            // A non-empty opt-out list takes priority: events in it are rejected.
                            // Otherwise a non-empty opt-in list admits only its members, and with
                            // neither list set every event passes.
                            if (optOutEvents != null && optOutEvents.length > 0) {
                                accepted = !EventTracker.containsEvent(optOutEvents, event.eventId);
                            }
                            else {
                                final int[] optInEvents = eventTracker.optInEvents;
                                if (optInEvents == null || optInEvents.length <= 0) {
                                    break optIn;
                                }
                                accepted = EventTracker.containsEvent(optInEvents, event.eventId);
                            }
                            if (!accepted) {
                                break filter;
                            }
                        }
                        final int eventId = event.eventId;
                        // These ids get no sessionDepth. Other events get one only when their data
                        // does not already hold a value.
                        if (eventId != 14 && eventId != 114 && eventId != 514 && eventId != 140 && eventId != 40 && eventId != 41
                                && eventId != 50 && eventId != 51 && eventId != 52) {
                            final JSONObject data = event.data;
                            if (data == null || !data.has("sessionDepth")) {
                                final int sessionDepth = eventTracker.getSessionDepth(event);
                                event.put("sessionDepth", sessionDepth);
                            }
                        }
                        if (!TextUtils.isEmpty(eventTracker.getPlacement(event.eventId)) && eventTracker.shouldAddPlacement(event)) {
                            event.put("placement", eventTracker.getPlacement(event.eventId));
                        }
                        final Context context = eventTracker.context;
                        long firstSessionTimestamp;
                        if (context == null) {
                            firstSessionTimestamp = -1L;
                        }
                        else {
                            // -1 is the "never recorded" marker, both as the default here and when
                            // the context is null, and in that case no firstSessionTimestamp field
                            // is added.
                            firstSessionTimestamp = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getLong("firstSessionTimestamp", -1L);
                        }
                        if (firstSessionTimestamp != -1L) {
                            event.put("firstSessionTimestamp", firstSessionTimestamp);
                        }
                        try {
                            // Places eventId and timestamp ahead of the data's own fields by
                            // dropping the object's opening brace. For example, data {"a":1} gives
                            // {"eventId":14,"timestamp":T,"a":1}, which is then logged with commas
                            // turned into newlines.
                            final String json = "{\"eventId\":" + event.eventId + ",\"timestamp\":" + event.timestamp + "," + event.data.toString().substring(1);
                            eventTracker.logger.log(8, 0, json.replace(",", "\n"));
                        }
                        catch (Exception ex) {
                            // Any failure here affects only the log line; the event is still
                            // queued below.
                            ex.printStackTrace();
                        }
                        // Only accepted events reach the queue and the count, so a filtered event
                        // still runs the trigger and flush logic below without being added.
                        eventTracker.pendingEvents.add(event);
                        ++eventTracker.eventCount;
                    }
                }
                final int[] triggerEvents = eventTracker.triggerEvents;
                boolean isTrigger;
                if (triggerEvents != null && triggerEvents.length > 0) {
                    isTrigger = EventTracker.containsEvent(triggerEvents, event.eventId);
                }
                else {
                    isTrigger = eventTracker.isTriggerEvent(event);
                }
                // The flag is only ever set to true here and never cleared, so after one trigger
                // event every later event takes the send path while sending is allowed.
                if (!eventTracker.triggered && isTrigger) {
                    eventTracker.triggered = true;
                }
                if (eventTracker.eventsStorage != null) {
                    // The queue is stored rather than sent while the count is under the maximum
                    // and no trigger has fired, or at any time sending is not allowed. For
                    // example, with a maximum of 100, the 100th counted event sends if canSend is
                    // true.
                    if (eventTracker.eventCount < eventTracker.maxEventCount && !eventTracker.triggered || !eventTracker.canSend) {
                        final ArrayList pendingEvents = eventTracker.pendingEvents;
                        // On the store path, storing happens once the queue reaches the batch size
                        // or when this event is a trigger; otherwise events just collect in
                        // memory.
                        if (pendingEvents != null && pendingEvents.size() >= eventTracker.batchSize || isTrigger) {
                            eventTracker.storeEvents();
                        }
                    }
                    else {
                        eventTracker.sendEvents();
                    }
                }
                return;
            }
            case 0: {
                final GeminiClient callback = (GeminiClient)this.payload;
                final Future future = (Future)this.target;
                Object result;
                resolve: {
                    Throwable cause;
                    try {
                        // The future is expected to be finished already. An ExecutionException is
                        // unwrapped to its cause, while runtime exceptions and Errors are passed
                        // on as they are.
                        result = FutureUtils.getDone(future);
                        break resolve;
                    }
                    catch (ExecutionException ex) {
                        cause = ex.getCause();
                    }
                    catch (RuntimeException ex) {
                        cause = ex;
                    }
                    catch (Error ex) {
                        cause = ex;
                    }
                    // Every failure goes to the callback and returns early, so the UI step below
                    // never runs with a missing result.
                    callback.onFailure(cause);
                    return;
                }
                final GenerateContentResponse bitmapResult = (GenerateContentResponse)result;
                final ResultRunnable resultRunnable = new ResultRunnable(callback, bitmapResult, 14, false);
                ((Act_Dog_Scanner_Result)callback.target).runOnUiThread(resultRunnable);
                return;
            }
            default: {
                final TaskCallbackRelay relay = (TaskCallbackRelay)this.payload;
                Task nextTask;
                continuation: {
                    Exception failure;
                    try {
                        // Applies the success continuation to the finished task's result;
                        // getResult throws if the task failed.
                        nextTask = ((SuccessContinuation)relay.source).then(((Task)this.target).getResult());
                        break continuation;
                    }
                    catch (RuntimeExecutionException ex) {
                        failure = ex;
                        // RuntimeExecutionException is unwrapped only when its cause is an
                        // Exception, so the relay sees the original failure. Other causes are
                        // passed on wrapped.
                        if (failure.getCause() instanceof Exception) {
                            failure = (Exception)failure.getCause();
                        }
                    }
                    catch (CancellationException ex) {
                        // A cancelled task is reported as cancelled and not as a failure.
                        relay.onCanceled();
                        return;
                    }
                    catch (Exception ex) {
                        failure = ex;
                    }
                    relay.onFailure(failure);
                    return;
                }
                // The relay listens for success, failure and cancellation of the continuation's
                // task, all delivered on the main thread.
                final Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                nextTask.addOnSuccessListener(mainExecutor, relay);
                nextTask.addOnFailureListener(mainExecutor, relay);
                nextTask.addOnCanceledListener(mainExecutor, relay);
                return;
            }
        }
    }
}
