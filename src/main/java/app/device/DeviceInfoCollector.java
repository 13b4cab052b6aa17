/*
 * Collects device and app details into a shared JSON map for an ad SDK, and also serves as an
 * adapter for many unrelated callbacks. The constructor chooses an integer `type` and an untyped
 * `value`, and each interface method casts `value` to the kind it needs. Calling a method that
 * does not match what `value` holds fails with a ClassCastException. On the device-info path,
 * `getInstance` builds the JSON-backed singleton, and `getDeviceInfo` runs `addDefaultParams` and
 * then `collectDeviceInfo`. Both funnel every entry through `putSafe` into that one JSONObject,
 * and `getDeviceInfo` returns a copy of it. The other methods drive a camera controller, handle
 * permission and purchase results, measure RecyclerView children, dismiss swiped views, walk
 * window roots and feed digests.
 */
package app.device;

import app.action.ActionCallback;
import store.InterstitialState;
import app.billing.ResultCallback;
import app.cache.ValueSupplier;
import app.camera.CameraController;
import app.checks.Checks;
import app.component.Component;
import app.config.ConfigBuilder;
import app.config.ConfigProvider;
import app.config.ConfigUtils;
import app.config.Dispatchable;
import app.config.OptionKey;
import app.config.SessionEntry;
import app.config.SnapshotHolder;
import app.config.StateHolder;
import app.config.SurfaceEntry;
import app.config.UseCaseException;
import app.config.UseCaseKey;
import camera.VideoManager;
import app.decode.DecodeState;
import app.purchase.MultiActionDialogListener;
import app.edit.EditTextWrapper;
import app.util2.AppUtils;
import app.executor.EventSink;
import app.future.FutureCallback;
import app.futures.Completer;
import app.futures.Resolver;
import app.inject.Provider;
import app.lifecycle.LifecycleCallback;
import app.listener.ActionListener;
import app.lists.ListFactory;
import app.loader.ReadRequest;
import app.loader.Reader;
import app.loader.SnapshotSource;
import app.locator.ComponentLocator;
import app.network.NetworkInfo;
import app.notify.ErrorNotifier;
import app.omid.TraversalRequest;
import app.omid.ViewVisitor;
import app.options.OptionKeys;
import app.palette.Swatch;
import app.reader.BufferReader;
import app.recycler.ScrollCallback;
import app.registry.ActivityHolder;
import app.report.ReportTarget;
import app.report.ResultReporter;
import app.resource.Resource;
import app.sessions.WindowRegistry;
import app.adsession.WindowEntry;
import app.settings.AppSettings;
import app.size.SizeSpec;
import app.sounds.SpeechFragment;
import app.storage.Registry;
import app.storage.StorageBackend;
import app.style.ColorSet;
import app.style.FontSet;
import app.style.Theme;
import app.theme.ColorResources;
import app.threads.ExecutorFactory;
import app.token.BufferPool;
import app.token.DeviceSnapshot;
import app.token.KeyUtils;
import app.usecase.ConfigTarget;
import app.usecase.ErrorState;
import app.viewstate.ViewInfo;
import app.walker.Traverser;
import app.settings.DelegatingWrapper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.I_2;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.ironsource.mediationsdk.IronSource;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.ironsource.mediationsdk.Z_2;
import com.t.dogtrans.R;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import v4.Analytics;

/**
 * Implements many interfaces at once, but each instance is only usable for the callbacks that
 * match the object its constructor stored in `value`.
 */
public final class DeviceInfoCollector implements LifecycleCallback, ScrollCallback, Provider, ActivityResultCallback, CompletionListener, ActionCallback, ResultCallback, FutureCallback, SnapshotSource, ViewVisitor, ValueSupplier, StateHolder, Resolver {
    /**
     * Set only by getInstance, so it always holds a JSONObject in `value`; addDefaultParams writes
     * part of its data through this reference rather than through `this`.
     */
    public static DeviceInfoCollector instance;

    /**
     * Read by the first constructor's switch and by onActivityResult, where 9 means a permission
     * map; the other methods ignore it.
     */
    public int type;
    /**
     * The single payload that every method casts, for example a ByteBuffer for updateDigest, a
     * JSONObject for putSafe or a CameraController for onSuccess.
     */
    public Object value;

    /**
     * Type 20 gives the 4-byte buffer that updateDigest needs, 22 the deque used by recycle, and
     * 23 configures a VideoManager. Every unlisted type, including 0, falls to the default and
     * gets a BufferPool of 17, which createReader wraps.
     */
    public DeviceInfoCollector(int type) {
        this.type = type;
        switch (type) {
            case 20:
                this.value = ByteBuffer.allocate(4);
                return;
            case 21:
                this.value = (StorageBackend) Registry.instance.get(StorageBackend.class);
                return;
            case 22: {
                this.value = new ArrayDeque<>(0);
                return;
            }
            case 23:
                initConfig(VideoManager.create());
                return;
            default:
                this.value = new BufferPool(17);
                return;
        }
    }

    /**
     * Uses the (int, boolean) constructor, which leaves `value` null, rather than the int
     * constructor, where type 0 would allocate a BufferPool. The JSONObject is then attached. The
     * method is synchronized so two first callers cannot create two singletons.
     */
    public static synchronized DeviceInfoCollector getInstance() {
        if (instance == null) {
            DeviceInfoCollector collector = new DeviceInfoCollector(0, false);
            collector.value = new JSONObject();
            instance = collector;
        }
        return instance;
    }

    /**
     * Stores the given payload unchanged; the caller must pass an object matching the callbacks it
     * will invoke.
     */
    public DeviceInfoCollector(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The boolean only selects this overload; `value` stays null until the caller assigns it.
     */
    public DeviceInfoCollector(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Registers an ActionListener bound to this instance on the parent wrapper, so the parent's
     * events are routed here while `value` keeps the child wrapper.
     */
    public DeviceInfoCollector(DelegatingWrapper parentWrapper, EditTextWrapper componentWrapper) {
        this.type = 16;
        this.value = componentWrapper;
        parentWrapper.registerEventListener(new ActionListener(1, this));
    }

    public DeviceInfoCollector(EditText editText) {
        this.type = 25;
        com.bumptech.glide.d_2.J("editText cannot be null", editText);
        // Wraps the given EditText after the preceding call, which receives the message text and
        // the EditText.
        this.value = new EditTextWrapper(editText);
    }

    public DeviceInfoCollector(ComponentLocator componentLocator) {
        this.type = 2;
        // Resolves the Component once at construction; later calls use this stored reference
        // rather than asking the locator again.
        this.value = (Component) componentLocator.getComponent(Component.class);
    }

    public DeviceInfoCollector(VideoManager configProvider) {
        this.type = 23;
        initConfig(configProvider);
    }

    /**
     * Rejects a provider whose TARGET_CLASS is set to anything other than ConfigTarget, then
     * forces that class in. If no TARGET_NAME exists, it adds a name made of the canonical class
     * name, a dash and a random UUID, so each configuration gets a distinct name. Finally it sets
     * MODE_KEY to 2.
     */
    private void initConfig(VideoManager configProvider) {
        this.value = configProvider;
        OptionKey targetClassKey = OptionKeys.TARGET_CLASS;
        Object name = null;
        Object targetClass = null;
        try {
            // An IllegalArgumentException from retrieveOption is treated as the option being
            // absent, leaving targetClass null, which passes the check below.
            targetClass = configProvider.retrieveOption(targetClassKey);
        } catch (IllegalArgumentException unused) {
            // option not set
        }
        Class cls = (Class) targetClass;
        // A null class means unset and is accepted; only a different, explicit class aborts the
        // constructor with an IllegalArgumentException.
        if (cls != null && !cls.equals(ConfigTarget.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        VideoManager config = (VideoManager) this.value;
        config.insertOption(OptionKeys.TARGET_CLASS, ConfigTarget.class);
        try {
            // As with TARGET_CLASS, an IllegalArgumentException here means no name is set, which
            // leads to the generated name below.
            name = config.retrieveOption(OptionKeys.TARGET_NAME);
        } catch (IllegalArgumentException unused) {
            // option not set
        }
        if (name == null) {
            String str = ConfigTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((VideoManager) this.value).insertOption(OptionKeys.TARGET_NAME, str);
        }
        // Written after the class and name options, and written on every construction, so any
        // earlier MODE_KEY is overwritten with 2.
        configProvider.insertOption(Dispatchable.MODE_KEY, 2);
    }

    /**
     * Ignores the Void result and only moves the controller to state 5 when both its session
     * status is 2 and its own state is 4; otherwise the success has no effect.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        CameraController cameraController = (CameraController) this.value;
        if (cameraController.session.status == 2 && cameraController.state == 4) {
            ((CameraController) this.value).moveToState(5);
        }
    }

    /**
     * Handles three cases. For a UseCaseException it notifies the session that owns the failed
     * surface. A cancellation is only logged. Any other error puts the controller, if it is still
     * in state 4, into an error state and logs the cause.
     */
    @Override
    public final void onFailure(Throwable th) {
        SessionEntry sessionEntry;
        if (th instanceof UseCaseException) {
            CameraController cameraController = (CameraController) this.value;
            UseCaseKey keyRef = ((UseCaseException) th).key;
            // Linear search for the first attached session whose surfaces contain the failing key;
            // if none matches, sessionEntry ends null and nothing is posted.
            Iterator it = cameraController.sessionRegistry.getAttachedSessions().iterator();
            while (true) {
                if (!it.hasNext()) {
                    sessionEntry = null;
                    break;
                }
                sessionEntry = (SessionEntry) it.next();
                if (sessionEntry.getSurfaces().contains(keyRef)) {
                    break;
                }
            }
            if (sessionEntry != null) {
                CameraController controller = (CameraController) this.value;
                controller.getClass();
                EventSink executor = ExecutorFactory.create();
                List errorListeners = sessionEntry.errorListeners;
                // Only the first registered error listener is notified, and the notification runs
                // on the executor from ExecutorFactory rather than on the calling thread.
                if (!errorListeners.isEmpty()) {
                    SurfaceEntry listener = (SurfaceEntry) errorListeners.get(0);
                    controller.debugLog("Posting surface closed", new Throwable());
                    executor.execute(new ErrorNotifier(listener, sessionEntry));
                }
            }
        } else if (th instanceof CancellationException) {
            ((CameraController) this.value).debugLog("Unable to configure camera cancelled", null);
        } else {
            // The state stays 4 but now carries an ErrorState built from the throwable; if the
            // controller has moved past state 4, the failure is only logged.
            if (((CameraController) this.value).state == 4) {
                ((CameraController) this.value).setState(4, new ErrorState(4, th), true);
            }
            if (th instanceof CameraAccessException) {
                ((CameraController) this.value).debugLog("Unable to configure camera due to " + th.getMessage(), null);
            } else if (th instanceof TimeoutException) {
                // The message includes the camera id so the timeout can be traced to a specific
                // device camera.
                StringBuilder sb = new StringBuilder("Unable to configure camera ");
                sb.append(((CameraController) this.value).cameraInfo.cameraId);
                sb.append(", timeout!");
                AppUtils.error("Camera2CameraImpl", sb.toString());
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Type 9 receives a permission-name to Boolean map; every other type receives a single
        // Boolean for the microphone permission in a SpeechFragment.
        switch (this.type) {
            case 9:
                Map map = (Map) obj;
                String[] strArr = (String[]) map.keySet().toArray(new String[0]);
                ArrayList values = new ArrayList(map.values());
                int[] iArr = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    // Converts each Boolean to the platform's permission codes, true to 0
                    // (granted) and false to -1 (denied); the names and codes are built from the
                    // same map in matching positions.
                    iArr[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
                }
                FragmentManager fragmentManager = (FragmentManager) this.value;
                // Takes the oldest pending permission request; if the queue is empty, the result
                // cannot be routed, so it is logged and dropped.
                I_2 fragmentInfo = I_2.pollFirst(fragmentManager);
                if (fragmentInfo == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                FragmentManager activityHolder = fragmentManager;
                String fragmentWho = fragmentInfo.who;
                // The fragment is found by its `who` id; if it is gone, for example removed while
                // the dialog was shown, the result is logged and discarded.
                Fragment fragment = I_2.findFragment(activityHolder, fragmentWho);
                if (fragment == null) {
                    Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentWho);
                } else {
                    fragment.onRequestPermissionsResult(fragmentInfo.requestCode, strArr, iArr);
                }
                return;
            default:
                boolean granted = (Boolean) obj;
                SpeechFragment speechFragment = (SpeechFragment) this.value;
                // A grant starts the recognizer at once; a denial shows a dialog whose positive
                // button goes through MultiActionDialogListener with action 4.
                if (granted) {
                    speechFragment.initRecognizer();
                    return;
                }
                AlertDialog create = new AlertDialog.Builder(speechFragment.requireContext()).create();
                create.setMessage(speechFragment.resources.getString(R.string.mic_permission_denied));
                create.setButton(DialogInterface.BUTTON_POSITIVE, speechFragment.resources.getString(R.string.open_settings), new MultiActionDialogListener(4, this));
                create.show();
                return;
        }
    }

    @Override
    public final int getBottomEdge(View view) {
        // Adds the child's bottom margin to its decorated bottom, so the edge includes the margin;
        // for example, a decorated bottom of 300 with an 8 margin gives 308.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.value).getClass();
        return ((RecyclerView.LayoutManager) this.value).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    @Override
    public final void onQueryPurchasesResponse(List list) {
        // Only the first purchase in the list is examined; an empty list goes straight to the
        // not-purchased path at the end.
        Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <---Query Purchase Result---> " + list);
        boolean empty = list.isEmpty();
        Activity activity = (Activity) this.value;
        if (!empty) {
            int purchaseState;
            try {
                JSONObject jSONObject = new JSONObject(((Purchase) list.get(0)).a);
                Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <--- STATE FROM JSON ---> : " + jSONObject.get("purchaseState"));
                StringBuilder sb = new StringBuilder("onQueryPurchasesResponse: <--- STATE FROM LIST ---> : ");
                int i = 1;
                // This derived value (2 when the field is 4, otherwise 1) is only logged and does
                // not affect the outcome.
                if (((Purchase) list.get(0)).c.optInt("purchaseState", 1) == 4) {
                    i = 2;
                }
                sb.append(i);
                Log.d("IAPCheckTAG", sb.toString());
                // Any parse or lookup failure in this block sets the state to 0, which never
                // equals PURCHASED, so the user is treated as not subscribed.
                purchaseState = Integer.parseInt(jSONObject.get("purchaseState").toString());
            } catch (Exception e) {
                e.printStackTrace();
                purchaseState = 0;
            }
            // Requires both a matching subscription identifier in the string from a() and a
            // PURCHASED state; each success branch returns early so it skips the reset below.
            if (((Purchase) list.get(0)).a().contains("com.t.dogtrans.weekly") && purchaseState == Purchase.PurchaseState.PURCHASED) {
                InterstitialState.INSTANCE.getClass();
                AppSettings.setPurchased(true);
                Analytics.setSubscription(activity, 1);
                Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <---Query Purchase Result---> Weekly Subscription purchased");
                return;
            } else if (((Purchase) list.get(0)).a().contains("com.t.dogtrans.yearly") && purchaseState == Purchase.PurchaseState.PURCHASED) {
                InterstitialState.INSTANCE.getClass();
                AppSettings.setPurchased(true);
                Analytics.setSubscription(activity, 1);
                Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <---Query Purchase Result---> Yearly Subscription purchased");
                return;
            }
        }
        // Reached for an empty list, an unknown product or a non-purchased state; it clears the
        // purchased flag and records subscription status 2.
        InterstitialState.INSTANCE.getClass();
        AppSettings.setPurchased(false);
        Analytics.setSubscription(activity, 2);
        Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <---Query Purchase Result---> not purchased");
    }

    @Override
    public final void release() {
        ((Resource) this.value).release();
    }

    /**
     * Gathers the seven parts stored on ColorResources and passes them to Theme in the order its
     * constructor expects: four swatches, then colors, fonts and sizes.
     */
    @Override
    public final Object buildResult() {
        ColorResources colorResources = (ColorResources) this.value;
        Swatch primary = (Swatch) colorResources.primarySwatch;
        ColorSet colorSet = (ColorSet) colorResources.colorSet;
        FontSet fontSet = (FontSet) colorResources.fontSet;
        Swatch secondary = (Swatch) colorResources.secondarySwatch;
        Swatch tertiary = (Swatch) colorResources.tertiarySwatch;
        Swatch neutral = (Swatch) colorResources.neutralSwatch;
        SizeSpec sizeSpec = (SizeSpec) colorResources.sizeSpec;
        return new Theme(primary, secondary, tertiary, neutral, colorSet, fontSet, sizeSpec);
    }

    @Override
    public final int getTopEdge(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.value).getClass();
        // Subtracts the top margin from the decorated top, for example 100 minus 8 gives 92, so
        // the edge matches getBottomEdge's margin-inclusive measure.
        return ((RecyclerView.LayoutManager) this.value).getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public final View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.value).getChildAt(i);
    }

    /**
     * The lower limit of the content area: the layout height minus its bottom padding, for example
     * 800 minus 16 gives 784; getScrollExtent gives the matching top limit.
     */
    @Override
    public final int getScrollRange() {
        RecyclerView.LayoutManager scrollContainer = (RecyclerView.LayoutManager) this.value;
        return scrollContainer.getHeight() - scrollContainer.getPaddingBottom();
    }

    @Override
    public final int getScrollExtent() {
        // The upper limit of the content area, which is simply the top padding.
        return ((RecyclerView.LayoutManager) this.value).getPaddingTop();
    }

    /**
     * Returns false without touching the view when the behavior refuses the swipe. Otherwise it
     * slides the view one full width, sets it invisible and notifies any listener. The view moves
     * left by its width for start-to-end in RTL or end-to-start in LTR, and right in every other
     * case. For example, a 200-wide LTR view with START_TO_END is offset by +200.
     */
    @Override
    public final boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.value;
        boolean r = behavior.canSwipeDismissView(view);
        int i = 0;
        if (r) {
            if (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
                i = 1;
            }
            int swipeDirection = SwipeDismissAccess.swipeDirection(behavior);
            if ((swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END || i == 0) && (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START || i != 0)) {
                view.offsetLeftAndRight(view.getWidth());
            } else {
                view.offsetLeftAndRight(-view.getWidth());
            }
            view.setAlpha(0.0f);
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final SnapshotHolder createSession() {
        // Builds a new ConfigBuilder on every call, wrapping the same VideoManager that getConfig
        // returns.
        return new ConfigBuilder(ConfigUtils.wrap((VideoManager) this.value));
    }

    @Override
    public final ConfigProvider getConfig() {
        return (VideoManager) this.value;
    }

    /**
     * The cast only checks that `value` is an ActivityHolder; the result is always the
     * RemoteConfigManager singleton, checked for null before it is returned.
     */
    @Override
    public final Object get() {
        ((ActivityHolder) this.value).getClass();
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        Checks.checkNotNull(instance);
        return instance;
    }

    /**
     * Collects the distinct root views of every registered window entry whose view is attached,
     * shown and has no fully transparent ancestor. The roots are ordered by elevation and each is
     * visited with the ViewVisitor held in `value`. With no registry, nothing is visited.
     */
    @Override
    public final void traverseViews(View viewRoot, JSONObject parent, TraversalRequest request, boolean z) {
        ArrayList arrayList = new ArrayList();
        WindowRegistry windowRegistry = WindowRegistry.instance;
        if (windowRegistry != null) {
            Collection unmodifiableCollection = Collections.unmodifiableCollection(windowRegistry.entries);
            // Identity-based so that two roots that compare equal are still kept apart; the
            // capacity is sized from the entry count to avoid rehashing.
            IdentityHashMap identityHashMap = new IdentityHashMap((unmodifiableCollection.size() * 2) + 3);
            Iterator it = unmodifiableCollection.iterator();
            while (it.hasNext()) {
                View view = ((WindowEntry) it.next()).viewRef.get();
                if (view != null && view.isAttachedToWindow() && view.isShown()) {
                    View view2 = view;
                    boolean hasZeroAncestor = false;
                    // a fully transparent ancestor hides the view
                    while (true) {
                        // Walks up while the parent is a View; reaching a non-View parent, such as
                        // the view root, ends the walk without finding a hidden ancestor.
                        if (view2 == null) {
                            break;
                        } else if (view2.getAlpha() == 0.0f) {
                            hasZeroAncestor = true;
                            break;
                        } else {
                            ViewParent parent2 = view2.getParent();
                            if (parent2 instanceof View) {
                                view2 = (View) parent2;
                            } else {
                                view2 = null;
                            }
                        }
                    }
                    if (!hasZeroAncestor) {
                        View rootView = view.getRootView();
                        if (rootView != null && !identityHashMap.containsKey(rootView)) {
                            identityHashMap.put(rootView, rootView);
                            float z2 = rootView.getZ();
                            // keep root views sorted by elevation
                            int size = arrayList.size();
                            // Insertion sort by Z, ascending. For example, with Z values [0, 4] a
                            // root at 2 is inserted at index 1 giving [0, 2, 4]; a root with equal
                            // Z goes after the existing ones.
                            while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > z2) {
                                size--;
                            }
                            arrayList.add(size, rootView);
                        }
                    }
                }
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((Traverser) request).visit((View) it2.next(), (ViewVisitor) this.value, parent);
        }
    }

    /**
     * Each key is stored as given, while its value is cast to String and passed through
     * KeyUtils.encode; a non-String value throws ClassCastException and stops the loop.
     */
    public final void collectExternalParams(Map map) {
        if (map == null) {
            Log.d("TokenService", "collectDataFromExternalParams params=null");
            return;
        }
        for (String str : (Set<String>) map.keySet()) {
            putSafe(str, KeyUtils.encode((String) map.get(str)));
        }
    }

    public final void addDefaultParams() {
        // The entry is taken from a JSON config string and added only when that string is
        // non-empty and parses; a parse error is printed and skipped.
        String chinaCDN = KeyUtils.configJson;
        if (!TextUtils.isEmpty(chinaCDN)) {
            try {
                putSafe("chinaCDN", new JSONObject(chinaCDN).opt("chinaCDN"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        collectExternalParams(KeyUtils.externalParams);
        HashMap map = new HashMap<>();
        map.put("omidVersion", "1.3.12-Ironsrc");
        map.put("omidPartnerVersion", "7");
        // These two fixed entries are written through the singleton rather than `this`, so they
        // land in the shared map even when called on another instance.
        instance.collectExternalParams(map);
    }

    /**
     * Runs in two phases. The first shares one try block, so an exception stops the remaining
     * phase-one fields while keeping those already added. The second wraps each field separately,
     * so a failure skips only that field. Each phase is merged into the shared map through
     * putAllFromJson. A null context adds nothing.
     */
    public final void collectDeviceInfo(Context context) {
        if (context == null) {
            return;
        }
        DeviceSnapshot deviceInfo = DeviceSnapshot.getInstance(context);
        JSONObject jSONObject = new JSONObject();
        int chargingType = -1;
        boolean stayOnWhenPluggedIn = false;
        try {
            String oem = (String) deviceInfo.oem;
            if (oem != null) {
                jSONObject.put(KeyUtils.encode("deviceOEM"), KeyUtils.encode(oem));
            }
            String str = (String) deviceInfo.model;
            if (str != null) {
                jSONObject.put(KeyUtils.encode("deviceModel"), KeyUtils.encode(str));
            }
            String str2 = (String) deviceInfo.os;
            if (str2 != null) {
                jSONObject.put(KeyUtils.encode("deviceOs"), KeyUtils.encode(str2));
            }
            String str3 = (String) deviceInfo.osVersion;
            String installerPackageName = "";
            if (str3 != null) {
                // The short version keeps only digits, '/' and '.', for example "13.0-beta"
                // becomes "13.0", and is stored without encoding, unlike the full version below.
                jSONObject.put(KeyUtils.encode("deviceOSVersion"), str3.replaceAll("[^0-9/.]", ""));
            }
            if (str3 != null) {
                jSONObject.put(KeyUtils.encode("deviceOSVersionFull"), KeyUtils.encode(str3));
            }
            jSONObject.put(KeyUtils.encode("deviceApiLevel"), String.valueOf(deviceInfo.apiLevel));
            jSONObject.put(KeyUtils.encode("SDKVersion"), KeyUtils.encode("5.94"));
            String str4 = (String) deviceInfo.carrier;
            if (str4 != null && str4.length() > 0) {
                jSONObject.put(KeyUtils.encode("mobileCarrier"), KeyUtils.encode(str4));
            }
            String language = context.getResources().getConfiguration().locale.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                jSONObject.put(KeyUtils.encode("deviceLanguage"), KeyUtils.encode(language.toUpperCase()));
            }
            long firstInstallTime = -1;
            // Fields behind IronSource.mayCollect are left out entirely when collection of that
            // key is not allowed.
            if (IronSource.mayCollect("totalDeviceRAM")) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                long j;
                if (activityManager != null) {
                    activityManager.getMemoryInfo(memoryInfo);
                    j = memoryInfo.totalMem;
                } else {
                    // -1 marks a missing ActivityManager so the field is still present.
                    j = -1;
                }
                jSONObject.put(KeyUtils.encode("totalDeviceRAM"), KeyUtils.encode(String.valueOf(j)));
            }
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                jSONObject.put(KeyUtils.encode("bundleId"), KeyUtils.encode(packageName));
            }
            String density = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
            if (!TextUtils.isEmpty(density)) {
                jSONObject.put(KeyUtils.encode("deviceScreenScale"), KeyUtils.encode(density));
            }
            String isUnlocked = String.valueOf(Analytics.isDeviceUnlocked());
            if (!TextUtils.isEmpty(isUnlocked)) {
                jSONObject.put(KeyUtils.encode("unLocked"), KeyUtils.encode(isUnlocked));
            }
            jSONObject.put(KeyUtils.encode("gpi"), GpiChecker.check(context));
            int mcc;
            try {
                // Reading mcc, mnc and phone type each falls back to -1 on any exception,
                // including a missing telephony service, so the keys are always written.
                mcc = context.getResources().getConfiguration().mcc;
            } catch (Exception e) {
                e.printStackTrace();
                mcc = -1;
            }
            jSONObject.put(KeyUtils.encode("mcc"), mcc);
            int mnc;
            try {
                mnc = context.getResources().getConfiguration().mnc;
            } catch (Exception e) {
                e.printStackTrace();
                mnc = -1;
            }
            jSONObject.put(KeyUtils.encode("mnc"), mnc);
            int phoneType;
            try {
                phoneType = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType();
            } catch (Exception e) {
                e.printStackTrace();
                phoneType = -1;
            }
            jSONObject.put(KeyUtils.encode("phoneType"), phoneType);
            String simOperator;
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    simOperator = telephonyManager.getSimOperator();
                } else {
                    simOperator = "";
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                simOperator = "";
            }
            jSONObject.put(KeyUtils.encode("simOperator"), KeyUtils.encode(simOperator));
            long lastUpdateTime;
            try {
                // Each package lookup is done separately; a NameNotFoundException sets -1 for the
                // times and "" for the version name.
                lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            } catch (PackageManager.NameNotFoundException e3) {
                e3.printStackTrace();
                lastUpdateTime = -1;
            }
            jSONObject.put(KeyUtils.encode("lastUpdateTime"), lastUpdateTime);
            try {
                firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e4) {
                e4.printStackTrace();
            }
            jSONObject.put(KeyUtils.encode("firstInstallTime"), firstInstallTime);
            String versionName;
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e5) {
                e5.printStackTrace();
                versionName = "";
            }
            jSONObject.put(KeyUtils.encode("appVersion"), KeyUtils.encode(versionName));
            String installer = null;
            try {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            } catch (Throwable unused) {
                // installer is optional
            }
            // A null or empty installer leaves the field out rather than storing an empty string.
            if (!TextUtils.isEmpty(installer)) {
                installerPackageName = installer;
            }
            if (!TextUtils.isEmpty(installerPackageName)) {
                jSONObject.put(KeyUtils.encode("installerPackageName"), KeyUtils.encode(installerPackageName));
            }
            // Local time is the current epoch milliseconds; it and the offset below use unencoded
            // keys, unlike the other fields.
            jSONObject.put("localTime", KeyUtils.encode(String.valueOf(Calendar.getInstance(TimeZone.getDefault()).getTime().getTime())));
            // Converts the zone offset from milliseconds to minutes and negates it; for example,
            // UTC+2 gives 7200000 ms, then 120, then -120.
            jSONObject.put("timezoneOffset", KeyUtils.encode(String.valueOf(-(TimeZone.getDefault().getOffset(Calendar.getInstance(TimeZone.getDefault()).getTime().getTime()) / 60000))));
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        putAllFromJson(jSONObject);
        JSONObject jSONObject2 = new JSONObject();
        try {
            String displaySizeW = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
            try {
                if (!TextUtils.isEmpty(displaySizeW)) {
                    jSONObject2.put("displaySizeWidth", KeyUtils.encode(displaySizeW));
                }
            } catch (Exception e7) {
                e7.printStackTrace();
            }
            String displaySizeH = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
            try {
                if (!TextUtils.isEmpty(displaySizeH)) {
                    jSONObject2.put("displaySizeHeight", KeyUtils.encode(displaySizeH));
                }
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        } catch (Exception e9) {
            e9.printStackTrace();
        }
        try {
            String connectionType = NetworkInfo.getConnectionType(context);
            // A connection type of "none" or an empty one is not stored, while the VPN flag is
            // always written.
            if (!TextUtils.isEmpty(connectionType) && !connectionType.equals("none")) {
                jSONObject2.put(KeyUtils.encode("connectionType"), KeyUtils.encode(connectionType));
            }
            jSONObject2.put(KeyUtils.encode("hasVPN"), NetworkInfo.hasVpn(context));
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        try {
            String cachedDir;
            // Under scoped storage it prefers a writable external cache directory and falls back
            // to the internal cache; cachedDir is null when neither exists.
            if (KeyUtils.isScopedStorage()) {
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null && externalCacheDir.canWrite()) {
                    cachedDir = externalCacheDir.getPath();
                } else {
                    File cacheDir = context.getCacheDir();
                    cachedDir = cacheDir == null ? null : cacheDir.getPath();
                }
            } else {
                File cacheDir = context.getCacheDir();
                cachedDir = cacheDir == null ? null : cacheDir.getPath();
            }
            long freeDiskSize = Analytics.getFreeDiskSize(cachedDir);
            jSONObject2.put(KeyUtils.encode("diskFreeSize"), KeyUtils.encode(String.valueOf(freeDiskSize)));
        } catch (Exception e11) {
            e11.printStackTrace();
        }
        try {
            jSONObject2.put(KeyUtils.encode("batteryLevel"), Analytics.getBatteryLevel(context));
        } catch (Exception e12) {
            e12.printStackTrace();
        }
        try {
            DeviceSnapshot.getInstance(context).getClass();
            float deviceVolume = DeviceSnapshot.getVolume(context);
            jSONObject2.put(KeyUtils.encode("deviceVolume"), deviceVolume);
        } catch (Exception e13) {
            e13.printStackTrace();
        }
        try {
            if (IronSource.mayCollect("sdCardAvailable")) {
                jSONObject2.put(KeyUtils.encode("sdCardAvailable"), "mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable());
            }
        } catch (Exception e14) {
            e14.printStackTrace();
        }
        try {
            if (IronSource.mayCollect("isCharging")) {
                jSONObject2.put(KeyUtils.encode("isCharging"), Analytics.isCharging(context));
            }
        } catch (Exception e15) {
            e15.printStackTrace();
        }
        try {
            if (IronSource.mayCollect("chargingType")) {
                String key = KeyUtils.encode("chargingType");
                // A null receiver returns the current sticky battery intent without registering
                // anything; its plugged extra is 0 on battery, and -1 is stored when no intent is
                // returned.
                Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                jSONObject2.put(key, intent != null ? intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) : chargingType);
            }
        } catch (Exception e16) {
            e16.printStackTrace();
        }
        try {
            if (IronSource.mayCollect("airplaneMode")) {
                String key = KeyUtils.encode("airplaneMode");
                boolean airplaneMode;
                try {
                    // A missing or unreadable setting counts as airplane mode off.
                    airplaneMode = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    airplaneMode = false;
                }
                jSONObject2.put(key, airplaneMode);
            }
        } catch (Exception e17) {
            e17.printStackTrace();
        }
        try {
            if (IronSource.mayCollect("stayOnWhenPluggedIn")) {
                String key = KeyUtils.encode("stayOnWhenPluggedIn");
                try {
                    // Any nonzero value of this setting means the screen stays on for at least one
                    // kind of power source.
                    if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.STAY_ON_WHILE_PLUGGED_IN, 0) != 0) {
                        stayOnWhenPluggedIn = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jSONObject2.put(key, stayOnWhenPluggedIn);
            }
        } catch (Exception e18) {
            e18.printStackTrace();
        }
        putAllFromJson(jSONObject2);
    }

    /**
     * Synchronized so concurrent writers do not interleave on the shared JSONObject; a
     * JSONException, such as for a NaN number, is printed and that entry is dropped.
     */
    public final synchronized void putSafe(String key, Object value2) {
        try {
            ((JSONObject) this.value).put(key, value2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies only top-level entries, so a nested object replaces any existing value for the same
     * key rather than merging with it.
     */
    public final void putAllFromJson(JSONObject topJson) {
        Iterator<String> keys = topJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            putSafe(key, topJson.opt(key));
        }
    }

    /**
     * Defaults are written first, so device fields with the same key overwrite them; entries build
     * up across calls because nothing is ever removed. The result is re-parsed from the string
     * form so the caller gets an independent copy, or an empty object if that fails.
     */
    public final JSONObject getDeviceInfo(Context context) {
        addDefaultParams();
        collectDeviceInfo(context);
        try {
            return new JSONObject(((JSONObject) this.value).toString());
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    @Override
    public final JSONObject getEmptyViewInfo(View view) {
        // Returns an all-zero view info whatever view is passed in.
        return ViewInfo.create(0, 0, 0, 0);
    }

    @Override
    public final Object buildSnapshot(Completer completer) {
        ArrayList arrayList = new ArrayList();
        // The collection is copied into a new list before being passed to ListFactory, and the
        // completer is not used.
        arrayList.addAll((Collection) this.value);
        return ListFactory.fromList(arrayList);
    }

    @Override
    public final Reader createReader(ReadRequest request) {
        // Each call creates a new reader over the same shared BufferPool, whatever the request.
        return new BufferReader((BufferPool) this.value);
    }

    /**
     * A null number leaves the digest untouched, not even adding the bytes. Otherwise it adds the
     * bytes and then the int as four big-endian bytes, so 1 becomes 00 00 00 01. The shared 4-byte
     * buffer is locked so concurrent callers cannot overwrite each other.
     */
    @Override
    public final void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num != null) {
            messageDigest.update(bArr);
            synchronized ((ByteBuffer) this.value) {
                ((Buffer) ((ByteBuffer) this.value)).position(0);
                messageDigest.update(((ByteBuffer) this.value).putInt(num.intValue()).array());
            }
        }
    }

    @Override
    public final void setLevel(int level) {
        ((Resource) this.value).setLevel(level);
    }

    /**
     * Clears data and result before pooling so the queued object keeps no references to them;
     * synchronized because the deque is shared, and the pool has no size limit.
     */
    public final synchronized void recycle(DecodeState decodeState) {
        decodeState.data = null;
        decodeState.result = null;
        ((ArrayDeque) this.value).offer(decodeState);
    }

    /**
     * Adds a "success" or "fail" entry with the message to the report, then sends the report's
     * string form with the target's owner and the success flag.
     */
    public final void reportResult(boolean success, String message, Z_2 report) {
        int mode = ResultReporter.mode;
        report.d(success ? "success" : "fail", message);
        ResultReporter.sendResult(((ReportTarget) this.value).owner, report.toString(), success, null, null);
    }
}
