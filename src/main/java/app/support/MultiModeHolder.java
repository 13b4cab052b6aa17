package app.support;

import app.future.DispatchHolder;
import app.future.FutureRunnable;
import futures.FutureUtils;
import app.future.StateHolder;

import http.Headers;
import http.HttpUrl;

import ads.mediation.VariantHolder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.StateNames;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import androidx.core.util.Preconditions;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.C_2;
import com.ironsource.mediationsdk.S_2;
import com.ironsource.mediationsdk.e_2;
import com.ironsource.mediationsdk.h_2;
import com.ironsource.mediationsdk.i_2;
import com.ironsource.mediationsdk.k_2;
import com.ironsource.mediationsdk.r_2;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import camera.CameraCallbacks;
import camera.SmashInstance;
import camera.ServiceTask;
import camera.ServiceContext;
import camera.SecureUtils;

import org.json.JSONException;
import org.json.JSONObject;

import characteristics.CameraCharacteristicsHolder;
import cameraimpl.TakePictureRunnable;

import imaging.TakePictureRequest;
import imaging.InterstitialManager;
import imaging.ImageReaderState;
import imaging.SurfaceWrapper;
import imaging.DynamicRangeProfile;

import crash.Event;
import crash.StackFrame;
import crash.AppInfo;
import crash.DeviceInfo;
import crash.EventLog;

import pipeline.CaptureController;
import pipeline.CaptureStage;
import pipeline.ImageCallbacks;
import pipeline.PendingRequestQueue;
import pipeline.PictureRequest;

import session.OutputConfiguration;
import session.OutputSurface;
import session.SessionConfigBuilder;
import session.SessionConfig;
import session.TagBundle;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.net.stream.CharsetEmitter;
import negotiation.NegotiationConfig;
import typeinfo.TypeDescriptor;

import net.HttpRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import recycler.UpdateOp;
import androidx.core.util.Pools.SimplePool;
import ops.HeaderChecks;
import ops.OpMerger;
import threads.ThreadChecker;
import app.util2.AppUtils;
import runtime.ExecutorProvider;
import runtime.HttpMethods;
import callbacks.ImageTask;

import adutils.ActivityHolder;
import adutils.ActivityUtils;
import adutils.ConfigHolder;
import adsetup.AdConfig;
import adsetup.ConfigFetcher;
import adsetup.PluginSet;
import handlers.ExceptionHandler;
import logs.LogLevel;
import appinfo.PackageUtils;
import v4.Analytics;
import shared.PerformanceTracker;
import quirks.QuirkSettings;
import compare.SizeComparator;
import com.airbnb.lottie.utils.Logger;

/**
 * Implements Flow only for collect, which works only when first holds a Flow and the other four
 * slots hold the emitter's arguments.
 */
public final class MultiModeHolder implements Flow {
    /**
     * Set once in each constructor and never changed; toString checks it, and the int constructor
     * uses it to decide which containers to allocate.
     */
    public final int kind;
    /**
     * Each slot holds a different type per mode: first is the URL in the HTTP builder, the op pool
     * in the update-op queue and the pending stage-id set in the capture node.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Allocates containers for the int-selected modes: 3 gets empty lists in first, fourth and
     * fifth; 12 gets an empty pending-id set and no current stage; any other value becomes an HTTP
     * request builder with no URL yet.
     */
    public MultiModeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.first = new ArrayList<>();
                this.fourth = new ArrayList<>();
                this.fifth = new ArrayList<>();
                return;
            case 12:
                this.first = new HashSet<>();
                this.second = null;
                return;
            default:
                // HTTP request builder state: tags, method and headers
                this.fifth = new LinkedHashMap<>();
                // Default method until setMethod replaces it; build copies whatever second holds.
                this.second = "GET";
                // Header state that setHeader edits and build turns into Headers.
                this.third = new StateHolder(1);
                return;
        }
    }

    /**
     * Passes each URL in winner.f through f1_2.o with the auction trial, the winner and empty
     * price, reason and placement, then hands the result to f1_2.z labelled with the method name
     * and winner.a.
     */
    public static void reportLoadSuccess(k_2 winner, int auctionTrial, k_2 genericNotifications) {
        for (String url : winner.f) {
            String formatted = f1_2.o(url, auctionTrial, winner, "", "", "");
            f1_2.z("reportLoadSuccess", winner.a, formatted);
        }
        // The generic set is optional; when present, its f URLs are formatted against the same
        // winner but with "102" as the reason argument and the label GenericNotifications.
        if (genericNotifications != null) {
            for (String url : genericNotifications.f) {
                f1_2.z("reportLoadSuccess", "GenericNotifications", f1_2.o(url, auctionTrial, winner, "", "102", ""));
            }
        }
    }

    /**
     * Walks the instances in list order, skips the winner itself, and formats each loser's e URLs
     * with its own price item.c and a reason that depends on where it sits relative to the winner.
     */
    public static void reportAuctionLose(CopyOnWriteArrayList smashes, ConcurrentHashMap items, int auctionTrial,
                                         k_2 genericNotifications, k_2 winner) {
        boolean passedWinner = false;
        boolean winnerLoaded = false;
        for (S_2 smash : (CopyOnWriteArrayList<S_2>) smashes) {
            String name = smash.y();
            if (name.equals(winner.a)) {
                // Kept for the instances that come after the winner; those before it were already
                // formatted with reason "1".
                winnerLoaded = smash.b.c;
                passedWinner = true;
                continue;
            }
            // items must map every non-winner name; a missing entry leaves item null, and reading
            // item.c then throws NullPointerException.
            k_2 item = (k_2) items.get(name);
            String price = item.c;
            // Example: for the order [A, W, B] with W as winner, A gets "1", and B gets "102" if
            // W's b.c was true, else "103".
            String reason = passedWinner ? winnerLoaded ? "102" : "103" : "1";
            for (String url : item.e) {
                String formatted = f1_2.o(url, auctionTrial, winner, price, reason, "");
                f1_2.z("reportAuctionLose", item.a, formatted);
            }
        }
        // Generic notifications use their e URLs with no price and reason "102", as in the
        // load-success variant.
        if (genericNotifications != null) {
            for (String url : genericNotifications.e) {
                f1_2.z("reportAuctionLose", "GenericNotifications", f1_2.o(url, auctionTrial, winner, "", "102", ""));
            }
        }
    }

    /**
     * Same pattern over the d URL lists, except that placement is passed to f1_2.o for both the
     * winner and the generic notifications.
     */
    public static void reportImpression(k_2 winner, int auctionTrial, k_2 genericNotifications, String placement) {
        for (String url : winner.d) {
            String formatted = f1_2.o(url, auctionTrial, winner, "", "", placement);
            f1_2.z("reportImpression", winner.a, formatted);
        }
        if (genericNotifications != null) {
            for (String url : genericNotifications.d) {
                f1_2.z("reportImpression", "GenericNotifications", f1_2.o(url, auctionTrial, winner, "", "102", placement));
            }
        }
    }

    /**
     * Wraps the downstream collector in a CharsetEmitter built from second to fifth and lets the
     * Flow in first drive it. COROUTINE_SUSPENDED is returned unchanged so the caller suspends;
     * any other result means collection finished, and Unit is returned instead.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = ((Flow) this.first).collect(
                new CharsetEmitter(collector, (NegotiationConfig) this.second,
                        (Charset) this.third, (TypeDescriptor) this.fourth, this.fifth),
                continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The null checks only skip assignments, so a null argument leaves its slot at the default
     * null; fifth takes the handler even when it is null.
     */
    public MultiModeHolder(AdConfig adConfig, PluginSet plugins, ActivityHolder config,
                          ConfigFetcher fetcher, ExceptionHandler exceptionHandler) {
        this.kind = 2;
        if (adConfig != null) this.first = adConfig;
        if (plugins != null) this.second = plugins;
        if (config != null) this.third = config;
        if (fetcher != null) this.fourth = fetcher;
        this.fifth = exceptionHandler;
    }

    /**
     * Stores all five slots exactly as passed, with no checks; the build methods below then check
     * whichever slots they require.
     */
    public MultiModeHolder(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }


    /**
     * Kind 5: two empty maps in second and third, ".ttf" in fifth, and in fourth the asset manager
     * of the callback's view.
     */
    public MultiModeHolder(Drawable.Callback callback) {
        this.kind = 5;
        this.first = new VariantHolder(6, false);
        this.second = new HashMap<>();
        this.third = new HashMap<>();
        this.fifth = ".ttf";
        // A callback that is not a View gives no context to read assets from, so fourth stays null
        // and only a warning is logged.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fourth = null;
        } else {
            this.fourth = ((View) callback).getContext().getAssets();
        }
    }



    /**
     * Gathers the name of every null required slot so that one exception reports them all; third
     * is optional. Example: with first and fifth null, the message is "Missing required
     * properties: pc importance".
     */
    public StackFrame buildFrame() {
        String missing = "";
        if (this.first == null) missing = " pc";
        if (this.second == null) missing = missing + " symbol";
        if (this.fourth == null) missing = Intrinsics.stringPlus(missing, " offset");
        if (this.fifth == null) missing = Intrinsics.stringPlus(missing, " importance");
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        // The casts expect Long, String, String, Long and Integer in slot order; a slot holding
        // another type throws ClassCastException here.
        return new StackFrame((Long) this.first, (String) this.second, (String) this.third, (Long) this.fourth, (Integer) this.fifth);
    }

    /**
     * Same pattern as buildFrame: timestamp, type, app and device are required, and the event log
     * in fifth may be null.
     */
    public Event buildEvent() {
        String missing = "";
        if (this.first == null) missing = " timestamp";
        if (this.second == null) missing = missing + " type";
        if (this.third == null) missing = Intrinsics.stringPlus(missing, " app");
        if (this.fourth == null) missing = Intrinsics.stringPlus(missing, " device");
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new Event((Long) this.first, (String) this.second, (AppInfo) this.third, (DeviceInfo) this.fourth, (EventLog) this.fifth);
    }

    /**
     * Same pattern for an output configuration: surface, shared surfaces, group id and dynamic
     * range are required, and third may be null.
     */
    public OutputConfiguration buildOutputConfig() {
        String missing = "";
        if (this.first == null) missing = " surface";
        if (this.second == null) missing = missing + " sharedSurfaces";
        if (this.fourth == null) missing = Intrinsics.stringPlus(missing, " surfaceGroupId");
        if (this.fifth == null) missing = Intrinsics.stringPlus(missing, " dynamicRange");
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new OutputConfiguration((OutputSurface) this.first, (List) this.second, (String) this.third, (Integer) this.fourth, (DynamicRangeProfile) this.fifth);
    }

    /**
     * Builds the request from the builder state: the URL is required, the method and body are
     * taken as setMethod stored them, the headers are built from the StateHolder, and the tags are
     * snapshotted.
     */
    public HttpRequest build() {
        HttpUrl url = (HttpUrl) this.first;
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String method = (String) this.second;
        Headers headers = ((StateHolder) this.third).buildHeaders();
        f1_2 body = (f1_2) this.fourth;
        Map tags = (LinkedHashMap) this.fifth;
        Intrinsics.checkNotNullParameter(tags, "<this>");
        Map immutableTags;
        // An empty tag map becomes the shared empty map. Otherwise a new LinkedHashMap copy keeps
        // insertion order, and the unmodifiable wrapper keeps later builder changes out of the
        // built request.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return new HttpRequest(url, method, headers, body, immutableTags);
    }

    /**
     * Kind 4 update-op queue: first pools up to 30 reusable UpdateOp objects, second holds ops not
     * yet processed, third holds postponed ops already applied to view holders, fourth is the
     * dispatcher holding the RecyclerView, and fifth is a merger with this holder as its owner.
     */
    public MultiModeHolder(DispatchHolder dispatcher) {
        this.kind = 4;
        this.first = new SimplePool(30);
        this.second = new ArrayList<>();
        this.third = new ArrayList<>();
        this.fourth = dispatcher;
        this.fifth = new OpMerger(3,this);
    }

    /**
     * Kind 1 with every slot left null; the flag is not stored.
     */
    public MultiModeHolder(boolean disabled) {
        this.kind = 1;
    }

    /**
     * Kind 7 auction sender: first is written as adUnit, third is the config read for the URL,
     * timeout and flags, fourth is the listener handed to the request task and called on failure,
     * and second comes from ActivityUtils.createMap().
     */
    public MultiModeHolder(String label, ConfigHolder config, h_2 callback) {
        this.kind = 7;
        this.first = label;
        this.third = config;
        this.fourth = callback;
        this.second = ActivityUtils.createMap();
    }

    public MultiModeHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Kind 8 font request: getClass() on authority, pkg and sigs throws NullPointerException for a
     * null argument, while query is stored without a check.
     */
    public MultiModeHolder(String authority, String pkg, String query, List<List<byte[]>> sigs) {
        this.kind = 8;
        authority.getClass();
        this.first = authority;
        pkg.getClass();
        this.second = pkg;
        this.third = query;
        sigs.getClass();
        this.fourth = sigs;
        // Dash-joined identifier: authority "a", package "b" and query "c" give "a-b-c", and a
        // null query appears as "null".
        this.fifth = new StringBuilder(authority).append("-").append(pkg).append("-").append(query).toString();
    }

    /**
     * Kind 9: picks a buffer size for a private-format surface near the preview size, then builds
     * the session config into second.
     */
    public MultiModeHolder(CameraCharacteristicsHolder characteristics, SmashInstance surfaceTexture,
                           CameraCallbacks callbacks) {
        this.kind = 9;
        QuirkSettings toneMapPatches = new QuirkSettings();
        this.third = new ServiceContext();
        this.fifth = callbacks;
        // Sizes the camera offers for ImageFormat.PRIVATE; a null result leads to the 0x0 fallback
        // below.
        Size[] outputSizes = characteristics.getStreamConfigurationMap().getOutputSizes(ImageFormat.PRIVATE);
        Size selected;
        if (outputSizes != null) {
            // Device-specific filter: only when the quirk exists and both brand and model match
            // are sizes that the area comparator ranks below QuirkSettings.minSize dropped.
            if (toneMapPatches.quirk != null && "Huawei".equalsIgnoreCase(Build.BRAND) && "mha-l29".equalsIgnoreCase(Build.MODEL)) {
                ArrayList<Size> filtered = new ArrayList<>();
                for (Size size : outputSizes) {
                    if (QuirkSettings.areaComparator.compare(size, QuirkSettings.minSize) >= 0) filtered.add(size);
                }
                outputSizes = filtered.toArray(new Size[0]);
            }
            // Arrays.asList is backed by outputSizes, so sorting sizeList also reorders the array
            // that the selection loop walks.
            List<Size> sizeList = Arrays.asList(outputSizes);
            Collections.sort(sizeList, new SizeComparator(1));
            Size preview = surfaceTexture.getPreviewSize();
            // The target area is capped at 640x480: a 1920x1080 preview (2073600) is treated as
            // 307200.
            long previewArea = Math.min((long) preview.getWidth() * preview.getHeight(), (long) 640 * 480);
            // Exact area match wins, else the largest size below the first bigger one, else the first size.
            Size smaller = null;
            selected = null;
            // Example with sizes 176x144 then 800x600: area 25344 is below 307200 and becomes
            // smaller; 800x600 is above it, so 176x144 is chosen. If the first size is already
            // larger, smaller is still null.
            for (Size size : outputSizes) {
                long area = (long) size.getWidth() * size.getHeight();
                if (area == previewArea) {
                    selected = size;
                    break;
                }
                if (area > previewArea) {
                    selected = smaller;
                    break;
                }
                smaller = size;
            }
            // Reached when no earlier size qualified or no size reached the target; the first
            // element after sorting is used.
            if (selected == null) selected = sizeList.get(0);
        } else {
            AppUtils.warn("MeteringRepeating", "Can not get output size list.");
            // A zero size keeps construction going, and the surface is still created with a 0x0
            // buffer.
            selected = new Size(0, 0);
        }
        this.fourth = selected;
        AppUtils.debug("MeteringRepeating", "MeteringSession SurfaceTexture size: " + (Size) this.fourth);
        // Must run last, because createSurface reads third and fourth and writes the new surface
        // wrapper into first.
        this.second = createSurface();
    }

    /**
     * Creates a fresh SurfaceTexture sized from fourth, wraps it as the only output surface of a
     * template-1 session config, and stores the wrapper in first, replacing any earlier one.
     */
    public SessionConfig createSurface() {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        Size surfaceSize = (Size) this.fourth;
        surfaceTexture.setDefaultBufferSize(surfaceSize.getWidth(), surfaceSize.getHeight());
        Surface surface = new Surface(surfaceTexture);
        SessionConfigBuilder sessionConfigBuilder = SessionConfigBuilder.create((ServiceContext) this.third, surfaceSize);
        sessionConfigBuilder.config.templateType = 1;
        OutputSurface outputSurface = new SurfaceWrapper(surface);
        this.first = outputSurface;
        // nonCancellationPropagating means cancelling releaseFuture leaves the surface's
        // closeFuture untouched; when that future completes, the k1_2 built from the surface and
        // texture runs on the ExecutorProvider executor.
        ListenableFuture releaseFuture = FutureUtils.nonCancellationPropagating(outputSurface.closeFuture);
        k1_2 cleanup = new k1_2(surface, 15, surfaceTexture);
        releaseFuture.addListener(new FutureRunnable(releaseFuture, 0, cleanup), ExecutorProvider.get());
        sessionConfigBuilder.addSurface((SurfaceWrapper) this.first, DynamicRangeProfile.defaultProfile);
        // A ServiceTask holding this holder is added as a session listener.
        sessionConfigBuilder.listeners.add(new ServiceTask(this));
        return sessionConfigBuilder.build();
    }
    /**
     * Builds the auction JSON and starts an i_2 task with it, which holds the listener only
     * through a WeakReference. Any exception, including a JSONException while building, goes to
     * the listener's o with 1000 and the message instead of propagating.
     */
    public void sendAuctionRequest(final Context context, final HashMap<String, Map<String,String>> demands,
                                        final ArrayList<String> manualDemands, final PerformanceTracker contextProvider, final int sessionDepth) {
        Object[] taskParams = new Object[7];
        ConfigHolder config = ((ConfigHolder) third);
        try {
            AtomicBoolean initialized = ActivityUtils.initialized;
            JSONObject jsonAuctionRequest = buildRequestJson(context, demands, manualDemands, contextProvider, sessionDepth);
            h_2 listener = ((h_2) fourth);
            i_2 requestTask = new i_2();
            requestTask.k = "other";
            requestTask.a = new WeakReference<>(listener);
            // Seven task parameters in order: the endpoint URL, the request body, TRUE, the
            // timeout, then the encryption flag and the two compression flags from the config.
            taskParams[0] = config.requestUrl;
            taskParams[1] = jsonAuctionRequest;
            taskParams[2] = Boolean.TRUE;
            taskParams[3] = config.timeout;
            taskParams[4] = config.encryptionEnabled;
            taskParams[5] = config.compressRequest;
            taskParams[6] = config.compressResponse;
            requestTask.execute(taskParams);
        } catch (Exception e) {
            final String message = e.getMessage();
            ((h_2) fourth).o(1000, message, 0, "other", 0L);
        }
    }
    /**
     * Reads second as the session id, third as the config whose b becomes auctionData, fifth as an
     * optional banner size and first as the ad unit name.
     */
    public JSONObject buildRequestJson(final Context context,
                                        final HashMap<String, Map<String,String>> demands,
                                        final ArrayList<String> manualDemands,
                                        final PerformanceTracker contextProvider,
                                        final int sessionDepth) throws JSONException {
        final JSONObject requestJson = new JSONObject();
        final String sessionId = (String) this.second;
        final ConfigHolder config = (ConfigHolder) this.third;
        final r_2 bannerSize = (r_2) this.fifth;

        JSONObject instances = new JSONObject();
        // Bidding instances get type 2 with their extra data, and manual ones are added afterwards
        // with type 1, so a key in both ends as a manual entry because put replaces it.
        // Performance is "" when no tracker is given.
        for (String instanceKey : demands.keySet()) {
            JSONObject instance = new JSONObject();
            instance.put("instanceType", 2);
            instance.put("biddingAdditionalData", new JSONObject(demands.get(instanceKey)));
            instance.put("performance", contextProvider != null ? contextProvider.getPerformance(instanceKey) : "");
            instances.put(instanceKey, instance);
        }
        for (String instancesKey : manualDemands) {
            JSONObject instance = new JSONObject();
            instance.put("instanceType", 1);
            instance.put("performance", contextProvider != null ? contextProvider.getPerformance(instancesKey) : "");
            instances.put(instancesKey, instance);
        }

        // putAll writes C_2.n().S into the same map object that e_2.f.d refers to. Each value must
        // be Iterable and is joined with commas, so [a, b] becomes "a,b".
        ConcurrentHashMap params = e_2.f.d;
        params.putAll((ConcurrentHashMap) C_2.n().S);
        JSONObject metaDataJson = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String paramValuesAsString = TextUtils.join(",", (Iterable) entry.getValue());
            metaDataJson.put((String) entry.getKey(), paramValuesAsString);
        }

        JSONObject clientParamsJson = new JSONObject();
        clientParamsJson.put("applicationUserId", IronSourceObject.getInstance().applicationUserId);
        // The carrier name is "" when the telephony service is unavailable.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        clientParamsJson.put("mobileCarrier", telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "");
        clientParamsJson.put("connectionType", ActivityUtils.getConnectionType(context));
        clientParamsJson.put("deviceOS", "android");
        // Width and height are given in dp from the current configuration, not in pixels.
        clientParamsJson.put("deviceWidth", context.getResources().getConfiguration().screenWidthDp);
        clientParamsJson.put("deviceHeight", context.getResources().getConfiguration().screenHeightDp);
        clientParamsJson.put("deviceOSVersion", Build.VERSION.SDK_INT + "(" + Build.VERSION.RELEASE + ")");
        clientParamsJson.put("deviceModel", Build.MODEL);
        clientParamsJson.put("deviceMake", Build.MANUFACTURER);
        clientParamsJson.put("bundleId", context.getPackageName());
        String appVersion = PackageUtils.getAppVersion(context, context.getPackageName());
        clientParamsJson.put("appVersion", appVersion);
        clientParamsJson.put("clientTimestamp", new Date().getTime());
        clientParamsJson.put("fs", ActivityUtils.isFullScreen(context) ? 1 : 0);
        clientParamsJson.put("browserUserAgent", ActivityUtils.userAgent.get());

        // Window metrics come from the activity held by ActivityHolder, not from the context
        // argument.
        WindowManager wm = (WindowManager) ((Activity)ActivityHolder.current().activity).getSystemService(Context.WINDOW_SERVICE);
        String deviceType = "Phone";
        if (wm != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            final float widthPixels = displayMetrics.widthPixels;
            final float density = displayMetrics.density;
            // Pixels are converted to dp, and 600 dp or wider counts as a tablet. Example: 1080 px
            // at density 2.625 is about 411 dp, a phone; 1600 px at 2.0 is 800 dp, a tablet.
            // Without a window manager the type stays Phone.
            final float widthDp = widthPixels / density;
            if (widthDp >= 600) {
                deviceType = "Tablet";
            }
        }
        clientParamsJson.put("deviceType", deviceType);
        final String deviceLang = Locale.getDefault().getLanguage();
        LogLevel.INTERNAL.log("lang = " + deviceLang);
        clientParamsJson.put("deviceLang", deviceLang);
        // 1 when cleartext traffic is permitted, else 2; 0x8000000 is ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC
        int secureFlag = 2;
        // From API 28 the platform NetworkSecurityPolicy decides; earlier versions read the flags
        // of the app context held by ActivityHolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()
                : (((Context)ActivityHolder.current().appContext).getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0) {
            secureFlag = 1;
        }
        LogLevel.INTERNAL.log("secureFlag = ".concat(StateNames.secureFlagName(secureFlag)));
        clientParamsJson.put("secure", SecureUtils.getSecureValue(secureFlag));

        if (bannerSize != null) {
            clientParamsJson.put("bannerSize", bannerSize.c);
            clientParamsJson.put("bannerWidth", bannerSize.a);
            clientParamsJson.put("bannerHeight", bannerSize.b);
        }

        boolean isLAT = false;
        String idfa = "";
        String type = "";
        // A failure while reading advertising info leaves idfa empty and isLAT false;
        // Boolean.valueOf is true only for "true", ignoring case.
        try {
            String[] advertisingInfo = Analytics.getAdvertisingInfo(context);
            if (!TextUtils.isEmpty(advertisingInfo[0])) {
                idfa = advertisingInfo[0];
            } else {
                idfa = "";
            }
            isLAT = Boolean.valueOf(advertisingInfo[1]);
        } catch (Exception ignored) {
        }
        // Falls back to a locally obtained UUID when no advertising id was found; the type records
        // which source was used.
        if (!TextUtils.isEmpty(idfa)) {
            type = "GAID";
        } else {
            idfa = Analytics.getUuid(context);
            if (!TextUtils.isEmpty(idfa)) {
                type = "UUID";
            }
        }
        // With neither id available, advId, advIdType and the limit-ad-tracking flag are left out
        // entirely.
        if (!TextUtils.isEmpty(idfa)) {
            clientParamsJson.put("advId", idfa);
            clientParamsJson.put("advIdType", type);
            String isLATstr = isLAT ? "true" : "false";
            clientParamsJson.put("isLimitAdTrackingEnabled", isLATstr);
        }

        // doNotEncryptResponse is sent as the string "false", not as a boolean.
        requestJson.put("applicationKey", IronSourceObject.getInstance().applicationKey);
        AtomicBoolean initialized = ActivityUtils.initialized;
        requestJson.put("SDKVersion", "7.1.1");
        requestJson.put("clientParams", clientParamsJson);
        requestJson.put("sessionDepth", sessionDepth);
        requestJson.put("sessionId", sessionId);
        requestJson.put("instances", instances);
        requestJson.put("auctionData", config.b);
        requestJson.put("metaData", metaDataJson);
        requestJson.put("adUnit", (String)this.first);
        requestJson.put("doNotEncryptResponse", "false");
        return requestJson;
    }
    /**
     * Acts only when a stage is set and its controller is not aborted. With retries left, the
     * count drops by one and the request returns to the head of the queue; otherwise a
     * TakePictureRunnable is posted to the request's callback executor.
     */
    public void submitTakePicture(final TakePictureRequest request) {
        ThreadChecker.check();
        CaptureStage captureStage = (CaptureStage) this.second;
        if (captureStage != null) {
            CaptureController captureController = captureStage.controller;
            ThreadChecker.check();
            if (!captureController.aborted) {
                PictureRequest pictureRequest = captureController.request;
                ThreadChecker.check();
                // Example: remainingRetries 1 becomes 0 and the request is retried; on the next
                // call 0 stays 0 and the runnable runs instead.
                int remaining = pictureRequest.remainingRetries;
                boolean retrying;
                if (remaining > 0) {
                    retrying = true;
                    pictureRequest.remainingRetries = remaining - 1;
                } else {
                    retrying = false;
                }
                if (!retrying) {
                    ThreadChecker.check();
                    TakePictureRunnable failureTask = new TakePictureRunnable(pictureRequest, request);
                    pictureRequest.callbackExecutor.execute(failureTask);
                }
                // The controller is marked complete, and its completer is given request as the
                // exception before any retry is queued.
                captureController.markComplete();
                captureController.completer.setException(request);
                if (retrying) {
                    PendingRequestQueue retryQueue = captureController.retryControl;
                    ThreadChecker.check();
                    AppUtils.debug("TakePictureManager", "Add a new request for retrying.");
                    // addFirst puts the retried request ahead of newer ones, and issueNextRequest
                    // then starts it.
                    retryQueue.newRequests.addFirst(pictureRequest);
                    retryQueue.issueNextRequest();
                }
            }
        }
    }

    /**
     * Free reader slots are the maximum image count minus the images acquired, read under the
     * reader's lock so both values belong together. Throws when the reader state in third is not
     * set.
     */
    public int getAvailableImageCount() {
        ThreadChecker.check();
        Preconditions.checkState(
                this.third != null,
                "The ImageReader is not initialized.");
        ImageReaderState readerState = (ImageReaderState) this.third;
        synchronized (readerState.lock) {
            return readerState.imageReader.getMaxImages() - readerState.acquiredCount;
        }
    }
    /**
     * Matches an incoming image to the current stage by the id in its tag bundle and hands it to
     * the capture callback; once every expected id has arrived, the stage's controller completes.
     */
    public void onImageAvailable(final InterstitialManager image) {
        try {
            ThreadChecker.check();
            // Discard the image if this node is not expecting a new image callback.
            if (this.second == null) {
                AppUtils.debug("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                image.close();
            } else {
                TagBundle bundle = image.getImageInfo().getTagBundle();
                String stageKey = ((CaptureStage) this.second).stageId;
                Object idObject = bundle.values.get(stageKey);
                // Throws when the image carries no id under this stage's key.
                Objects.requireNonNull(idObject);
                Integer captureStageId = (Integer) idObject;
                int stageIdValue = captureStageId;
                HashSet pendingIds = (HashSet) this.first;
                boolean contains = pendingIds.contains(captureStageId);
                // A duplicate fails here too, because an id is removed as soon as its first image
                // arrives. Example: with pending {1, 2}, id 1 leaves {2}, id 2 leaves {} and
                // completes, and a second id 2 would throw.
                Preconditions.checkState(
                        contains,
                        "Received an unexpected stage id" + stageIdValue);
                pendingIds.remove(captureStageId);
                ImageCallbacks callbacks = (ImageCallbacks) this.fourth;
                Objects.requireNonNull(callbacks);
                callbacks.captureCallback.onImage(image);
                if (pendingIds.isEmpty()) {
                    CaptureStage finishedStage = (CaptureStage) this.second;
                    // Cleared before completing so that startCapture accepts the next stage; an
                    // aborted controller is not completed.
                    this.second = null;
                    CaptureController controller = finishedStage.controller;
                    ThreadChecker.check();
                    if (!controller.aborted) {
                        controller.completer.set(null);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Checks method and body together before storing either, so a rejected call leaves the builder
     * unchanged. An empty method always fails, the five listed methods need a body, and a body is
     * refused where HttpMethods.permitsBody says no. Example: GET with a null body passes; POST
     * with a null body throws.
     */
    public void setMethod(String method, f1_2 body) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (!(method.length() > 0)) {
            throw new IllegalArgumentException(("method.isEmpty() == true").toString());
        } else if (body == null) {
            if (Intrinsics.areEqual(method, "POST")
                    || Intrinsics.areEqual(method, "PUT")
                    || Intrinsics.areEqual(method, "PATCH")
                    || Intrinsics.areEqual(method, "PROPPATCH")
                    || Intrinsics.areEqual(method, "REPORT")) {
                throw new IllegalArgumentException(("method " + method + " must have a request body.").toString());
            }
        } else if (!HttpMethods.permitsBody(method)) {
            throw new IllegalArgumentException(("method " + method + " must not have a request body.").toString());
        }
        this.second = method;
        this.fourth = body;
    }
    /**
     * Replaces rather than appends: name and value are checked first, then the existing values for
     * the name are removed and one new value is added, so invalid input leaves the headers
     * untouched.
     */
    public void setHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        StateHolder headers = (StateHolder) this.third;
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        headers.removeHeader(name);
        headers.addHeader(name, value);
    }
    /**
     * True when position results from a postponed add or move: each move's target and each added
     * position is traced through the later postponed ops with mapPosition. Removes and updates
     * never match.
     */
    public boolean containsPosition(int position) {
        ArrayList<UpdateOp> postponed = (ArrayList<UpdateOp>) this.third;
        int size = postponed.size();
        boolean result = false;
        for (int i = 0; i < size; i++) {
            UpdateOp op = postponed.get(i);
            if (op.type == 8) {
                // In a move op, count holds the target position.
                if (mapPosition(op.count, i + 1) == position) {
                    return true;
                }
            } else if (op.type == 1) {
                int end = op.position + op.count;
                for (int pos = op.position; pos < end; pos++) {
                    if (mapPosition(pos, i + 1) == position) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Traces a position forward through the postponed ops from startIndex and returns where it
     * lands, or -1 when a remove deletes it. Adds at or before it push it up by their count,
     * removes before it pull it down, and updates leave it alone.
     */
    public int mapPosition(int position, int startIndex) {
        ArrayList<UpdateOp> postponed = (ArrayList<UpdateOp>) this.third;
        int size = postponed.size();
        int newPos = position;
        for (int i = startIndex; i < size; i++) {
            UpdateOp op = postponed.get(i);
            // A move carries the item at its source to the target, or else shifts the position
            // down when the source was before it and up when the target is at or before it.
            // Example with a move 1 to 4: 1 becomes 4, 3 becomes 2, and 5 drops to 4 then rises
            // back to 5.
            if (op.type == 8) {
                if (op.position == newPos) {
                    newPos = op.count;
                } else {
                    if (op.position < newPos) {
                        newPos--;
                    }
                    if (op.count <= newPos) {
                        newPos++;
                    }
                }
            } else if (op.position <= newPos) {
                // Example with a remove of 3 items at 2: position 3 lies inside 2..4 and gives -1,
                // and 6 becomes 3. An add of 3 at 2 turns 5 into 8.
                if (op.type == 2) {
                    if (newPos < op.position + op.count) {
                        return -1;
                    }
                    newPos -= op.count;
                } else if (op.type == 1) {
                    newPos += op.count;
                }
            }
        }
        return newPos;
    }

    /**
     * True while unprocessed ops remain in second.
     */
    public boolean hasPendingItems() {
        return ((ArrayList)this.second).size() > 0;
    }

    /**
     * The payload is cleared first so that a pooled op does not keep it reachable.
     */
    public void recycleOp(UpdateOp op) {
        op.payload = null;
        ((SimplePool)this.first).release(op);
    }
    /**
     * The list is emptied after recycling, so it never hands out an op that the pool may reuse.
     */
    public void recycleAll(ArrayList<UpdateOp> addOps) {
        int sizeImpression = addOps.size();
        for (int i = 0; i < sizeImpression; i++) {
            recycleOp(addOps.get(i));
        }
        addOps.clear();
    }

    /**
     * Postponed ops in third were already applied to view holders, so they are only reported. Each
     * op in second is reported and also applied to positions, and both lists are then recycled.
     */
    public void dispatchUpdates() {
        dispatchPendingOps();
        final ArrayList<UpdateOp> postponed = (ArrayList<UpdateOp>) this.second;
        int size = postponed.size();
        for (int i = 0; i < size; i++) {
            UpdateOp op = postponed.get(i);
            switch (op.type) {
                case 1:
                    ((DispatchHolder)this.fourth).dispatchUpdate(op);
                    ((DispatchHolder)this.fourth).offsetPositionsForAdd(op.position, op.count);
                    break;
                case 2:
                    ((DispatchHolder)this.fourth).dispatchUpdate(op);
                    RecyclerView view = (RecyclerView) ((DispatchHolder)this.fourth).value;
                    // Passes true, unlike addUpdateOp's false; the view is also marked as having
                    // items added or removed, and the removed count is added as deleted invisible
                    // items.
                    RecyclerViewAccess.offsetPositionRecordsForRemove(view, op.position, op.count, true);
                    RecyclerViewAccess.setItemsAddedOrRemoved(view);
                    RecyclerViewAccess.addDeletedInvisibleItemCount(view, op.count);
                    break;
                case 4:
                    ((DispatchHolder)this.fourth).dispatchUpdate(op);
                    ((DispatchHolder)this.fourth).markItemsChanged(op.position, op.count, op.payload);
                    break;
                case 8:
                    ((DispatchHolder)this.fourth).dispatchUpdate(op);
                    ((DispatchHolder)this.fourth).offsetPositionsForMove(op.position, op.count);
                    break;
                default:
                    break;
            }
        }
        recycleAll(postponed);
    }

    /**
     * Only reports each postponed op, because addUpdateOp already applied it, then recycles them
     * all.
     */
    public void dispatchPendingOps() {
        final ArrayList<UpdateOp> postponed = (ArrayList<UpdateOp>) this.third;
        int size = postponed.size();
        for (int i = 0; i < size; i++) {
            UpdateOp op = postponed.get(i);
            ((DispatchHolder)this.fourth).dispatchUpdate(op);
        }
        recycleAll(postponed);
    }

    /**
     * Applies the op at offsetStart, which can differ from its own position after splitting; only
     * removes and updates are accepted.
     */
    public void dispatchFirstPass(UpdateOp updateOp, int offsetStart) {
        ((DispatchHolder)this.fourth).dispatchUpdate(updateOp);
        switch (updateOp.type) {
            case 2:
                RecyclerView view = (RecyclerView) ((DispatchHolder)this.fourth).value;
                RecyclerViewAccess.offsetPositionRecordsForRemove(view, offsetStart, updateOp.count, true);
                RecyclerViewAccess.setItemsAddedOrRemoved(view);
                RecyclerViewAccess.addDeletedInvisibleItemCount(view, updateOp.count);
                break;
            case 4:
                ((DispatchHolder)this.fourth).markItemsChanged(offsetStart, updateOp.count, updateOp.payload);
                break;
            default:
                throw new IllegalArgumentException("only remove and update ops can be dispatched in first pass");
        }
    }

    /**
     * Splits a remove or update into runs that stay contiguous once mapped through the postponed
     * ops by transformPosition, and sends each run to dispatchFirstPass. Adds and moves are
     * refused here.
     */
    public void dispatchUpdateOp(UpdateOp op) {
        if (op.type == 1 || op.type == 8) {
            throw new IllegalArgumentException("should not dispatch add or move for pre layout");
        }
        int tmpStart = transformPosition(op.position, op.type);
        int offsetPosition = op.position;
        int positionMultiplier;
        // A remove rereads the same position for every item because the earlier items are already
        // gone, while an update steps through position + i.
        if (op.type == 2) {
            positionMultiplier = 0;
        } else if (op.type == 4) {
            positionMultiplier = 1;
        } else {
            throw new IllegalArgumentException("op should be remove or update." + op);
        }
        int tmpCount = 1;
        for (int i = 1; i < op.count; i++) {
            final int pos = positionMultiplier * i + op.position;
            int transPos = transformPosition(pos, op.type);
            boolean typeMatched;
            // Example: a remove of 3 at 2 with nothing postponed maps every item to 2, so one run
            // of 3 is dispatched at offset 2.
            if (op.type == 2) {
                typeMatched = transPos == tmpStart;
            } else {
                typeMatched = op.type == 4 && transPos == tmpStart + 1;
            }
            if (typeMatched) {
                tmpCount++;
            } else {
                final UpdateOp newOp = obtainUpdateOp(op.payload, op.type, tmpStart, tmpCount);
                dispatchFirstPass(newOp, offsetPosition);
                newOp.payload = null;
                ((SimplePool)this.first).release(newOp);
                // Only updates move the dispatch offset on, since removed items no longer take up
                // positions.
                if (op.type == 4) {
                    offsetPosition += tmpCount;
                }
                tmpCount = 1;
                tmpStart = transPos;
            }
        }
        // The payload is saved before the original op is pooled, so the last run still carries it.
        Object payload = op.payload;
        op.payload = null;
        ((SimplePool)this.first).release(op);
        if (tmpCount > 0)  {
            final UpdateOp newOp = obtainUpdateOp(payload, op.type, tmpStart, tmpCount);
            dispatchFirstPass(newOp, offsetPosition);
            newOp.payload = null;
            ((SimplePool)this.first).release(newOp);
        }
    }


    // Op types: 1 add, 2 remove, 4 update, 8 move.
    public int transformPosition(int startPos, int type) {
        // Converts a position for a new add or remove into its value before the postponed ops,
        // walking them newest first, and shifts the stored ops so that they stay right once the
        // new op applies. Example: with a postponed add of 2 at 1, position 5 maps to 3, while a
        // remove at 0 instead moves that add down to 0.
        final ArrayList<UpdateOp> mPreProcessList = (ArrayList<UpdateOp>) this.third;
        for (int i = mPreProcessList.size() - 1; i >= 0; i--) {
            final UpdateOp op = mPreProcessList.get(i);
            // start and end bound the span between the move's source and target, whichever way it
            // runs.
            if (op.type == 8) {
                int start, end;
                if (op.position < op.count) {
                    start = op.position;
                    end = op.count;
                } else {
                    start = op.count;
                    end = op.position;
                }
                if (startPos >= start && startPos <= end) {
                    if (start == op.position) {
                        if (type == 1) {
                            op.count += 1;
                        } else if (type == 2) {
                            op.count -= 1;
                        }
                        // op starts before, keep going
                        startPos += 1;
                    } else {
                        if (type == 1) {
                            op.position += 1;
                        } else if (type == 2) {
                            op.position -= 1;
                        }
                        // op starts after, go behind.
                        startPos -= 1;
                    }
                } else if (startPos < op.position) {
                    if (type == 1) {
                        op.position += 1;
                        op.count += 1;
                    } else if (type == 2) {
                        op.position -= 1;
                        op.count -= 1;
                    }
                }
            } else {
                // An add or remove at or before startPos is undone on startPos (an add subtracts
                // its count, a remove adds it); one after it is shifted instead.
                if (op.position <= startPos) {
                    if (op.type == 1) {
                        startPos -= op.count;
                    } else if (op.type == 2) {
                        startPos += op.count;
                    }
                } else {
                    if (type == 1) {
                        op.position += 1;
                    } else if (type == 2) {
                        op.position -= 1;
                    }
                }
            }
        }
        // Moves whose ends now coincide or whose target went negative, and other ops left with no
        // items, are removed and pooled.
        for (int i = mPreProcessList.size() - 1; i >= 0; i--) {
            final UpdateOp op = mPreProcessList.get(i);
            if (op.type == 8) {
                if (op.count == op.position || op.count < 0) {
                    mPreProcessList.remove(i);
                    recycleOp(op);
                }
            } else if (op.count <= 0) {
                mPreProcessList.remove(i);
                recycleOp(op);
            }
        }
        return startPos;
    }

    /**
     * Postpones the op: it is appended to third and its position effect is applied to view holders
     * at once, which is why dispatchPendingOps later only reports it.
     */
    public void addUpdateOp(UpdateOp op) {
        ((ArrayList<UpdateOp>) this.third).add(op);
        switch (op.type) {
            case 1:
                ((DispatchHolder)this.fourth).offsetPositionsForAdd(op.position, op.count);
                break;
            case 2:
                RecyclerView view = (RecyclerView) ((DispatchHolder)this.fourth).value;
                RecyclerViewAccess.offsetPositionRecordsForRemove(view, op.position, op.count, false);
                RecyclerViewAccess.setItemsAddedOrRemoved(view);
                break;
            case 4:
                ((DispatchHolder)this.fourth).markItemsChanged(op.position, op.count, op.payload);
                break;
            case 8:
                ((DispatchHolder)this.fourth).offsetPositionsForMove(op.position, op.count);
                break;
            default:
                throw new IllegalArgumentException("Unknown update op type for " + op);
        }
    }

    /**
     * Requires a free reader slot and a finished previous stage, then records the stage and its
     * ids, notifies the process callback, and attaches an ImageTask that runs when the stage's
     * future completes.
     */
    public void startCapture(final CaptureStage captureStage) {
        ThreadChecker.check();
        Preconditions.checkState(
                getAvailableImageCount() > 0,
                "Too many acquire images. Close image to be able to process next.");
        // A new stage is allowed when none is current or every id of the old one has arrived.
        Preconditions.checkState(
                this.second == null || ((HashSet)this.first).isEmpty(),
                "The previous request is not complete");
        this.second = captureStage;
        ((HashSet)this.first).addAll(captureStage.ids);
        ImageCallbacks callbacks = (ImageCallbacks) this.fourth;
        Objects.requireNonNull(callbacks);
        callbacks.processCallback.onImage(captureStage);
        ListenableFuture captureFuture = captureStage.future;
        captureFuture.addListener(
                new FutureRunnable(captureFuture,0,
                        new ImageTask(this, captureStage,20,false)),
                ExecutorProvider.get());
    }

    /**
     * Takes a pooled op or creates a new one, and sets all four fields either way, so nothing from
     * an earlier use survives.
     */
    public UpdateOp obtainUpdateOp(Object payload, int cmd, int startPosition, int itemCount) {
        UpdateOp updateOp = (UpdateOp) ((SimplePool) this.first).acquire();
        if (updateOp == null) {
            updateOp = new UpdateOp();
            updateOp.type = cmd;
            updateOp.position = startPosition;
            updateOp.count = itemCount;
            updateOp.payload = payload;
            return updateOp;
        }
        updateOp.type = cmd;
        updateOp.position = startPosition;
        updateOp.count = itemCount;
        updateOp.payload = payload;
        return updateOp;
    }
    /**
     * Kind 8 prints the font request and every certificate group; the other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                StringBuilder builder = new StringBuilder();
                builder.append("FontRequest {"
                        + "mProviderAuthority: " + (String) this.first + ", "
                        + "mProviderPackage: " + (String) this.second + ", "
                        + "mQuery: " + (String) this.third + ", "
                        + "mCertificates:");
                for (int i = 0; i < ((List<List<byte[]>>) this.fourth).size(); i++) {
                    builder.append(" [");
                    List<byte[]> set = ((List<List<byte[]>>) this.fourth).get(i);
                    for (int j = 0; j < set.size(); j++) {
                        builder.append(" \"");
                        byte[] byteArray = set.get(j);
                        // Base64.DEFAULT ends each encoding with a newline, so each quoted
                        // certificate ends in a line break.
                        builder.append(Base64.encodeToString(byteArray, Base64.DEFAULT));
                        builder.append("\"");
                    }
                    builder.append(" ]");
                }
                builder.append("}");
                builder.append("mCertificatesArray: 0");
                return builder.toString();
            default:
                return super.toString();
        }
    }
    // Moves each move op behind the non-move ops that follow it, then dispatches the pending ops.
    public void mergeAdjacentOps() {
        // Each pass swaps the last move that has a non-move after it with that next op, rewriting
        // both so the net effect stays the same, and then rescans. Once no such move remains, the
        // dispatch phase runs and second is cleared.
        final ArrayList<UpdateOp> pendingOps = (ArrayList<UpdateOp>) this.second;
        OpMerger merger = (OpMerger) this.fifth;
        while (true) {
            int moveIndex = pendingOps.size() - 1;
            boolean foundNonMove = false;
            while (true) {
                int updateState = -1;
                // Scanning from the end, foundNonMove records that a non-move lies later, so
                // trailing moves are skipped and the first move found after a non-move is the one
                // that is swapped.
                if (moveIndex >= 0) {
                    if (pendingOps.get(moveIndex).type != 8) {
                        foundNonMove = true;
                        moveIndex--;
                        continue;
                    }
                    if (!foundNonMove) {
                        moveIndex--;
                        continue;
                    }
                } else {
                    moveIndex = -1;
                }
                if (moveIndex != -1) {
                    int nextIndex = moveIndex + 1;
                    UpdateOp moveOp = pendingOps.get(moveIndex);
                    UpdateOp nextOp = pendingOps.get(nextIndex);
                    int nextType = nextOp.type;
                    if (nextType != 1) {
                        MultiModeHolder helper = (MultiModeHolder) merger.owner;
                        if (nextType != 2) {
                            if (nextType != 4) {
                                break;
                            }
                            // Move then update: the update is shifted or split so it can run
                            // first. A target inside the range peels one item off as extraBefore
                            // at the move's source, and a source inside it turns the part past the
                            // source into extraAfter.
                            int moveTo = moveOp.count;
                            int updateStart = nextOp.position;
                            UpdateOp extraBefore;
                            if (moveTo < updateStart) {
                                updateStart--;
                                nextOp.position = updateStart;
                                extraBefore = null;
                            } else {
                                int updateCount = nextOp.count;
                                if (moveTo < updateStart + updateCount) {
                                    updateCount--;
                                    nextOp.count = updateCount;
                                    int moveFrom = moveOp.position;
                                    extraBefore = helper.obtainUpdateOp(nextOp.payload, 4, moveFrom, 1);
                                } else {
                                    extraBefore = null;
                                }
                            }
                            int moveFrom = moveOp.position;
                            int start = nextOp.position;
                            UpdateOp extraAfter;
                            if (moveFrom <= start) {
                                start++;
                                nextOp.position = start;
                                extraAfter = null;
                            } else {
                                int end = start + nextOp.count;
                                if (moveFrom < end) {
                                    int remaining = end - moveFrom;
                                    moveFrom++;
                                    extraAfter = helper.obtainUpdateOp(nextOp.payload, 4, moveFrom, remaining);
                                    nextOp.count -= remaining;
                                } else {
                                    extraAfter = null;
                                }
                            }
                            // The move takes the later slot, an update left with no items is
                            // pooled, and split-off updates are inserted ahead of the remaining
                            // update.
                            pendingOps.set(nextIndex, moveOp);
                            if (nextOp.count > 0) {
                                pendingOps.set(moveIndex, nextOp);
                            } else {
                                pendingOps.remove(moveIndex);
                                nextOp.payload = null;
                                ((SimplePool) helper.first).release(nextOp);
                            }
                            if (extraBefore != null) {
                                pendingOps.add(moveIndex, extraBefore);
                            }
                            if (extraAfter != null) {
                                pendingOps.add(moveIndex, extraAfter);
                            }
                            break;
                        }
                        // Move then remove. Example of the revert case: a move 2 to 5 followed by
                        // a remove of 3 at 2 deletes exactly the items the move jumped over, so it
                        // becomes one remove of 3 at 3 and the move is dropped.
                        int moveFrom = moveOp.position;
                        int moveTo = moveOp.count;
                        int removeStart = nextOp.position;
                        boolean revertedMove;
                        boolean moveIsBackwards;
                        if (moveFrom < moveTo) {
                            revertedMove = removeStart == moveFrom && nextOp.count == moveTo - moveFrom;
                            moveIsBackwards = false;
                        } else if (removeStart == moveTo + 1 && nextOp.count == moveFrom - moveTo) {
                            revertedMove = true;
                            moveIsBackwards = true;
                        } else {
                            moveIsBackwards = true;
                            revertedMove = false;
                        }
                        int removePosition = nextOp.position;
                        if (moveTo < removePosition) {
                            removePosition--;
                            nextOp.position = removePosition;
                        } else {
                            int removeCount = nextOp.count;
                            // The move's target is inside the removed range, so the move becomes a
                            // remove of one item at its source, the remove shrinks by one, and the
                            // scan restarts without a swap.
                            if (moveTo < removePosition + removeCount) {
                                removeCount--;
                                nextOp.count = removeCount;
                                moveOp.type = 2;
                                moveOp.count = 1;
                                if (nextOp.count == 0) {
                                    pendingOps.remove(nextIndex);
                                    nextOp.payload = null;
                                    ((SimplePool) helper.first).release(nextOp);
                                }
                                break;
                            }
                        }
                        int from = moveOp.position;
                        int removeFrom = nextOp.position;
                        UpdateOp extraRemove;
                        if (from <= removeFrom) {
                            removeFrom++;
                            nextOp.position = removeFrom;
                            extraRemove = null;
                        } else {
                            // A source inside the range splits the remove: the tail from the
                            // source becomes extraRemove starting one past it, and nextOp keeps
                            // the head.
                            int removeEnd = removeFrom + nextOp.count;
                            if (from < removeEnd) {
                                int remaining = removeEnd - from;
                                from++;
                                extraRemove = helper.obtainUpdateOp(null, 2, from, remaining);
                                nextOp.count = moveOp.position - nextOp.position;
                            } else {
                                extraRemove = null;
                            }
                        }
                        if (revertedMove) {
                            pendingOps.set(moveIndex, nextOp);
                            pendingOps.remove(nextIndex);
                            moveOp.payload = null;
                            ((SimplePool) helper.first).release(moveOp);
                            break;
                        }
                        // Both ends of the move are lowered by the counts of the removes before
                        // them; backward moves compare with >, forward ones with >=.
                        if (moveIsBackwards) {
                            if (extraRemove != null) {
                                int position = moveOp.position;
                                if (position > extraRemove.position) {
                                    moveOp.position = position - extraRemove.count;
                                }
                                int count = moveOp.count;
                                if (count > extraRemove.position) {
                                    moveOp.count = count - extraRemove.count;
                                }
                            }
                            int position = moveOp.position;
                            if (position > nextOp.position) {
                                moveOp.position = position - nextOp.count;
                            }
                            int count = moveOp.count;
                            if (count > nextOp.position) {
                                moveOp.count = count - nextOp.count;
                            }
                        } else {
                            if (extraRemove != null) {
                                int position = moveOp.position;
                                if (position >= extraRemove.position) {
                                    moveOp.position = position - extraRemove.count;
                                }
                                int count = moveOp.count;
                                if (count >= extraRemove.position) {
                                    moveOp.count = count - extraRemove.count;
                                }
                            }
                            int position = moveOp.position;
                            if (position >= nextOp.position) {
                                moveOp.position = position - nextOp.count;
                            }
                            int count = moveOp.count;
                            if (count >= nextOp.position) {
                                moveOp.count = count - nextOp.count;
                            }
                        }
                        pendingOps.set(moveIndex, nextOp);
                        // A move whose source and target now coincide has no effect and is
                        // dropped.
                        if (moveOp.position != moveOp.count) {
                            pendingOps.set(nextIndex, moveOp);
                        } else {
                            pendingOps.remove(nextIndex);
                        }
                        if (extraRemove != null) {
                            pendingOps.add(moveIndex, extraRemove);
                        }
                        break;
                    }
                    // Move then add: the add's position goes one lower if the target was before it
                    // and one higher if the source was, and move ends at or after the add shift up
                    // by its count. Example: move 2 to 5 then add 2 at 3 becomes add 2 at 4, then
                    // move 2 to 7.
                    int moveTo = moveOp.count;
                    int addStart = nextOp.position;
                    int offset;
                    if (moveTo < addStart) {
                        offset = -1;
                    } else {
                        offset = 0;
                    }
                    int moveFrom = moveOp.position;
                    if (moveFrom < addStart) {
                        offset++;
                    }
                    if (addStart <= moveFrom) {
                        moveOp.position = moveFrom + nextOp.count;
                    }
                    int addPosition = nextOp.position;
                    if (addPosition <= moveTo) {
                        moveOp.count = moveTo + nextOp.count;
                    }
                    nextOp.position = addPosition + offset;
                    pendingOps.set(moveIndex, nextOp);
                    pendingOps.set(nextIndex, moveOp);
                    break;
                }
                // Adds and moves are postponed as they are. Removes and updates are split into
                // runs by whether each position has a view holder or comes from a postponed op;
                // runs with neither are dispatched at once and the rest are postponed.
                int size = pendingOps.size();
                int index = 0;
                while (index < size) {
                    UpdateOp op = pendingOps.get(index);
                    int type = op.type;
                    if (type != 1) {
                        DispatchHolder dispatcher = (DispatchHolder) this.fourth;
                        if (type != 2) {
                            if (type != 4) {
                                if (type == 8) {
                                    addUpdateOp(op);
                                }
                            } else {
                                int position = op.position;
                                int end = op.count + position;
                                int tmpStart = position;
                                int tmpCount = 0;
                                for (; position < end; position++) {
                                    // updateState is 0 inside a run with no holder and 1
                                    // otherwise; a change of state flushes the run so far, and the
                                    // last run is flushed after the loop.
                                    if (dispatcher.findViewHolderForPosition(position) == null && !containsPosition(position)) {
                                        if (updateState == 1) {
                                            addUpdateOp(obtainUpdateOp(op.payload, 4, tmpStart, tmpCount));
                                            tmpStart = position;
                                            tmpCount = 0;
                                        }
                                        updateState = 0;
                                    } else {
                                        if (updateState == 0) {
                                            dispatchUpdateOp(obtainUpdateOp(op.payload, 4, tmpStart, tmpCount));
                                            tmpStart = position;
                                            tmpCount = 0;
                                        }
                                        updateState = 1;
                                    }
                                    tmpCount++;
                                }
                                // The original op is kept only when it stayed in one run;
                                // otherwise it is pooled and replaced by the last run.
                                if (tmpCount != op.count) {
                                    Object payload = op.payload;
                                    op.payload = null;
                                    ((SimplePool) this.first).release(op);
                                    op = obtainUpdateOp(payload, 4, tmpStart, tmpCount);
                                }
                                if (updateState == 0) {
                                    dispatchUpdateOp(op);
                                } else {
                                    addUpdateOp(op);
                                }
                            }
                        } else {
                            int start = op.position;
                            int end = op.count + start;
                            int tmpCount = 0;
                            int removeState = -1;
                            for (int position = start; position < end; position++) {
                                boolean dispatched;
                                // A remove run always starts at start: once an earlier run is
                                // flushed, its items are gone, so position and end step back by
                                // the flushed count.
                                if (dispatcher.findViewHolderForPosition(position) == null && !containsPosition(position)) {
                                    if (removeState == 1) {
                                        addUpdateOp(obtainUpdateOp(null, 2, start, tmpCount));
                                        dispatched = true;
                                    } else {
                                        dispatched = false;
                                    }
                                    removeState = 0;
                                } else {
                                    if (removeState == 0) {
                                        dispatchUpdateOp(obtainUpdateOp(null, 2, start, tmpCount));
                                        dispatched = true;
                                    } else {
                                        dispatched = false;
                                    }
                                    removeState = 1;
                                }
                                if (dispatched) {
                                    // Example: removing 3 at 0 when only position 0 has a holder
                                    // postpones a remove of 1 at 0, steps back, and dispatches the
                                    // remaining 2 as one remove at 0.
                                    position -= tmpCount;
                                    end -= tmpCount;
                                    tmpCount = 1;
                                } else {
                                    tmpCount++;
                                }
                            }
                            if (tmpCount != op.count) {
                                op.payload = null;
                                ((SimplePool) this.first).release(op);
                                op = obtainUpdateOp(null, 2, start, tmpCount);
                            }
                            if (removeState == 0) {
                                dispatchUpdateOp(op);
                            } else {
                                addUpdateOp(op);
                            }
                        }
                    } else {
                        addUpdateOp(op);
                    }
                    index++;
                    updateState = -1;
                }
                // The ops have been postponed, dispatched or pooled, so second is emptied for the
                // next batch.
                pendingOps.clear();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and a checked exception
        // leaves unchanged; the RuntimeException return type lets callers write throw rethrow(e),
        // although the method never returns.
        throw (T) thrown;
    }

}
