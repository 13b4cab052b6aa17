/*
 * Implements many unrelated callback and factory interfaces in one class. Each method casts value
 * to the object its role needs: a RecyclerView for the adapter-update helpers, a DelegatingFuture
 * for attachCompleter, a keyframe list for the animation methods, an activity for purchase
 * updates, and so on. kind chooses between roles only where one method serves several, namely
 * onFailure, onSuccess and build, and in the one-argument constructor that creates value. Callers
 * must use only the methods that match the type stored in value; a mismatch fails with
 * ClassCastException at the cast. The constructors at the end fix kind and derive value from their
 * argument.
 */
package app.future;

import acknowledge.AcknowledgeListener;

import ads.mediation.InterstitialManager;
import ads.mediation.ListenerCallback;
import adunit.AdUnitEntry;
import adunit.ProductType;

import adsession.AdSession;
import adsession.Owner;

import app.analytics.Analytics;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import attributes.Attribute;

import billing.AcknowledgeParams;
import billing.BillingClientImpl;
import billing.BillingErrors;
import billing.TaskRunnable;

import callbacks.ResultRecorder;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.k1_2;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;

import components.Component;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import delegate.DelegateImpl;
import delegate.PanelState;

import extensions.Extension;

import purchase.PurchaseState;

import holders.ActivityHolder;

import inject.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonWriter;
import json.WriterConfig;

import androidx.appcompat.view.menu.MenuPresenter;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import loader.Pool;
import loader.PoolLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import mapping.Mapping;

import measurement.Config;
import app.flags.MeasurementHelper;
import measurement.Selectable;

import media.Source;

import androidx.appcompat.view.menu.MenuBuilder;

import org.json.JSONObject;

import androidx.core.util.Preconditions;

import recycler.UpdateOp;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import refs.Reference;

import requests.TokenRequest;

import result.ErrorInfo;

import rewarded.RewardedVideoInstance;

import scheduling.JobGroup;

import serial.Descriptor;

import app.settings.AppSettings;

import store.Billing;

import support.Helpers;
import support.Logs;

import app.tasks.DispatchTask;

import work.Job;

/**
 * Multi-purpose callback; {@code kind} selects which role an instance plays.
 */
public class DispatchHolder implements CallbackToFutureAdapter.Resolver, ListenerCallback, Provider, AnimatableValue, Observer, MenuPresenter.Callback, ModelLoaderFactory, FutureCallback, Selectable {
    /**
     * Role selector, read only by onFailure, onSuccess, build and the one-argument constructor.
     */
    public final int kind;
    /**
     * Each method casts this to its own type. Only the Component constructor can leave it null.
     */
    public final Object value;

    public DispatchHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Creates the value the kind needs: 17 gets an empty ArrayDeque, 18 a new Pool(7) that build
     * later wraps, and every other kind an empty ConcurrentHashMap, which lookup expects.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.value = new ArrayDeque();
                return;
            case 18:
                this.value = new Pool(7);
                return;
            default:
                this.value = new ConcurrentHashMap(16);
                return;
        }
    }

    /**
     * Kind 21 stops its Job, then stops each job that getJobs lists before it, since the loop ends
     * at the job itself. It then removes the job from the group's set while holding group.lock.
     * Every other kind closes the RewardedVideoInstance in value.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            default:
                ((RewardedVideoInstance) this.value).close();
                return;
            case 21: {
                Job job = (Job) this.value;
                job.stop();
                JobGroup group = job.group;
                for (Job job2 : (ArrayList<Job>) group.getJobs()) {
                    if (job2 == job) {
                        break;
                    }
                    job2.stop();
                }
                synchronized (group.lock) {
                    ((LinkedHashSet) group.jobs).remove(job);
                }
                return;
            }
        }
    }

    /**
     * Forwards one queued adapter change to the layout manager. Type 1 adds, 2 removes and 4
     * updates count items starting at position. Type 8 moves, with count passed as the target
     * position and an item count of 1. Any other type is ignored.
     */
    public void dispatchUpdate(UpdateOp updateOp) {
        int command = updateOp.type;
        RecyclerView recyclerView = (RecyclerView) this.value;
        if (command != 1) {
            if (command != 2) {
                if (command != 4) {
                    if (command == 8) {
                        recyclerView.getLayoutManager().onItemsMoved(recyclerView, updateOp.position, updateOp.count, 1);
                    }
                } else {
                    recyclerView.getLayoutManager().onItemsUpdated(recyclerView, updateOp.position, updateOp.count);
                }
            } else {
                recyclerView.getLayoutManager().onItemsRemoved(recyclerView, updateOp.position, updateOp.count);
            }
        } else {
            recyclerView.getLayoutManager().onItemsAdded(recyclerView, updateOp.position, updateOp.count);
        }
    }

    /**
     * Writes writable as JSON using the encoders and null handling from the WriterConfig in value.
     * finish and flush complete the output before the text is read. An IOException is swallowed,
     * and whatever text was written so far is returned.
     */
    public String serialize(Object writable) {
        StringWriter writer = new StringWriter();
        try {
            WriterConfig config = (WriterConfig) this.value;
            JsonWriter jsonWriter = new JsonWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.writeValue(writable);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }

    /**
     * Scans attached children for a holder at this layout position, skipping removed ones. A
     * matching hidden holder is remembered, but the scan continues in case a visible one follows.
     * The final check turns a hidden-only match into null, so only a visible, non-removed holder
     * is ever returned.
     */
    public ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.getChildCount();
        ViewHolder found = null;
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder != null && !RecyclerViewAccess.isRemoved(holder)) {
                if (holder.getLayoutPosition() == position) {
                    if (!RecyclerViewAccess.isHidden(recyclerView, holder.itemView)) {
                        found = holder;
                        break;
                    }
                    found = holder;
                } else {
                    continue;
                }
            }
        }
        if (found == null) {
            return null;
        }
        if (RecyclerViewAccess.isHidden(recyclerView, found.itemView)) {
            return null;
        }
        return found;
    }

    /**
     * Two-level lookup in the ConcurrentHashMap value: descriptor selects an inner map, and key
     * selects the entry. An unknown descriptor or key gives null. A null descriptor throws from
     * the Kotlin null check.
     */
    public Object lookup(Descriptor descriptor, Extension key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.value).get(descriptor);
        Object result;
        if (map != null) {
            result = map.get(key);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * A buffer built by the byte-array constructor starts at position 0, so remaining equals its
     * limit, and a read needs two bytes left after offset. With a limit of 10, offset 8 reads
     * bytes 8 and 9 big-endian, while offset 9 returns -1. A negative offset passes the check and
     * throws from getShort.
     */
    public short readShortAt(int offset) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        return byteBuffer.remaining() - offset >= 2 ? byteBuffer.getShort(offset) : (short) -1;
    }

    /**
     * Checks the session in order: started, not finished, owner NATIVE, loaded event not yet sent.
     * It throws IllegalStateException at the first check that fails. Only then does it invoke
     * publishLoadedEvent on the web view target and record the send, so a second call throws.
     */
    public void sendLoadedEvent() {
        AdSession adSession = (AdSession) this.value;
        if (adSession.started) {
            if (adSession.finished) {
                throw new IllegalStateException("AdSession is finished");
            } else if (Owner.NATIVE != adSession.adConfig.owner) {
                throw new IllegalStateException("Impression event is not expected from the Native AdSession");
            } else if (adSession.loadedSent) {
                throw new IllegalStateException("Loaded event can only be sent once");
            } else {
                Helpers.callMethod(adSession.webView.getTarget(), "publishLoadedEvent");
                adSession.loadedSent = true;
            }
        } else {
            throw new IllegalStateException("AdSession is not started");
        }
    }

    /**
     * Panels are matched by root menu, so closing a submenu resolves to the panel that owns the
     * whole menu tree. For a submenu, the panel's feature id, the panel and the root menu go to
     * openPanel, and the panel is then closed with closeAll forced to true. For a root menu, the
     * caller's closeAll is used. A null panel array or no matching panel means nothing happens.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        int length;
        PanelState panelState;
        MenuBuilder root = menu.getRootMenu();
        boolean isSubMenu = root != menu;
        if (isSubMenu) {
            menu = root;
        }
        DelegateImpl delegate = (DelegateImpl) this.value;
        PanelState[] panelStateArr = delegate.panels;
        if (panelStateArr != null) {
            length = panelStateArr.length;
        } else {
            length = 0;
        }
        int i = 0;
        while (true) {
            // Reaching the end without a match leaves panelState null.
            if (i >= length) {
                panelState = null;
                break;
            }
            panelState = panelStateArr[i];
            if (panelState != null) {
                if (panelState.menu == menu) {
                    break;
                }
            }
            i++;
        }
        if (panelState != null) {
            if (isSubMenu) {
                delegate.openPanel(panelState.featureId, panelState, root);
                delegate.closePanel(panelState, true);
                return;
            }
            delegate.closePanel(panelState, closeAll);
        }
    }

    /**
     * Returns the holder's reference, throwing NullPointerException from checkNotNull if it is
     * unset.
     */
    @Override
    public Object get() {
        Reference reference = ((ActivityHolder) this.value).reference;
        Preconditions.checkNotNull(reference);
        return reference;
    }

    /**
     * Runs on each lifecycle owner change, ignoring a null owner. For a fragment shown as a
     * dialog, its view becomes the dialog's content view only if the view has no parent yet. A
     * view already in a container throws IllegalStateException, and a missing dialog changes
     * nothing.
     */
    @Override
    public void onChanged(Object owner) {
        if (((LifecycleOwner) owner) != null) {
            DialogFragment fragment = (DialogFragment) this.value;
            if (fragment.getShowsDialog()) {
                View dialogContentView = fragment.requireView();
                if (dialogContentView.getParent() == null) {
                    if (fragment.getDialog() != null) {
                        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.getDialog());
                        }
                        fragment.getDialog().setContentView(dialogContentView);
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
        }
    }

    /**
     * The range is half-open: start 3 with count 2 touches positions 3 and 4 only. Attached,
     * non-ignored holders in range get flag 2, the payload and dirty insets. Cached holders in
     * range are flagged and recycled instead. The view is always told that items changed.
     */
    public void markItemsChanged(int positionStart, int itemCount, Object payload) {
        int position;
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.getChildCount();
        int end = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder) && (position = holder.getLayoutPosition()) >= positionStart && position < end) {
                RecyclerViewAccess.addFlags(holder, 2);
                RecyclerViewAccess.addChangePayload(holder, payload);
                RecyclerViewAccess.setInsetsDirty(child);
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(recyclerView);
        ArrayList arrayList = RecyclerViewAccess.cachedViews(recycler);
        // Walking the cache from the end keeps the indices still to be visited valid, even if
        // recycling removes the entry at size.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ViewHolder viewHolder = (ViewHolder) arrayList.get(size);
            if (viewHolder != null) {
                int cachedPosition = viewHolder.getLayoutPosition();
                if (cachedPosition >= positionStart && cachedPosition < end) {
                    RecyclerViewAccess.addFlags(viewHolder, 2);
                    RecyclerViewAccess.recycleCachedViewAt(recycler, size);
                }
            }
        }
        RecyclerViewAccess.setItemsChanged(recyclerView);
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 21:
                return;
            default:
                return;
        }
    }

    /**
     * The first keyframe decides: if it is static the result is a point animation, otherwise a
     * path animation. An empty list throws from get(0).
     */
    @Override
    public BaseKeyframeAnimation createAnimation() {
        List list = (List) this.value;
        if (((Keyframe) list.get(0)).isStatic()) {
            return new PointKeyframeAnimation(list);
        }
        return new PathKeyframeAnimation(list);
    }

    /**
     * Always returns true. The opening is reported to the window callback, under the support
     * action bar feature, only for a root menu of a delegate that has an action bar, a window
     * callback and is not destroyed.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        if (subMenu == subMenu.getRootMenu()) {
            DelegateImpl delegate = (DelegateImpl) this.value;
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null) {
                    if (!delegate.destroyed) {
                        callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
                    }
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Passes the event and details to the manager held in value.
     */
    @Override
    public void notifyListener(ProductType event, AdUnitEntry details) {
        InterstitialManager.handleEvent((InterstitialManager) this.value, event, details);
    }

    /**
     * Shifts each attached, non-ignored holder at or after positionStart by itemCount, and each
     * cached holder the same way with the third argument true. For example, inserting 2 at 5 moves
     * position 7 to 9 and leaves 4 alone. The structure-changed flag is set only if some attached
     * holder moved, while layout is always requested.
     */
    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder) && holder.getLayoutPosition() >= positionStart) {
                RecyclerViewAccess.offsetPosition(holder, itemCount, false);
                RecyclerViewAccess.setStructureChanged(recyclerView);
            }
        }
        ArrayList arrayList = RecyclerViewAccess.cachedViews(RecyclerViewAccess.recycler(recyclerView));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewHolder viewHolder = (ViewHolder) arrayList.get(i);
            if (viewHolder != null) {
                if (viewHolder.getLayoutPosition() >= positionStart) {
                    RecyclerViewAccess.offsetPosition(viewHolder, itemCount, true);
                }
            }
        }
        recyclerView.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(recyclerView);
    }

    /**
     * The range between from and to is inclusive. The item at from jumps by to - from, and the
     * items in between slide one step the other way. For from 2 and to 5, position 2 becomes 5 and
     * positions 3, 4 and 5 become 2, 3 and 4. For from 5 and to 2, position 5 becomes 2 and
     * positions 2, 3 and 4 become 3, 4 and 5. Holders outside the range are untouched.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.getChildCount();
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder != null) {
                int position = holder.getLayoutPosition();
                if (position >= start && position <= end) {
                    if (position == from) {
                        RecyclerViewAccess.offsetPosition(holder, to - from, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(holder, inBetweenOffset, false);
                    }
                    RecyclerViewAccess.setStructureChanged(recyclerView);
                }
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(recyclerView);
        // getClass throws NullPointerException if the recycler is missing.
        recycler.getClass();
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        ArrayList arrayList = RecyclerViewAccess.cachedViews(recycler);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewHolder viewHolder = (ViewHolder) arrayList.get(i);
            if (viewHolder != null) {
                int position = viewHolder.getLayoutPosition();
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        RecyclerViewAccess.offsetPosition(viewHolder, to - from, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(viewHolder, cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(recyclerView);
    }

    /**
     * Runs while DelegatingFuture's no-argument constructor builds its delegate, and stores the
     * completer in that future. A second call for the same future throws IllegalStateException.
     * The returned string only labels the future, using its toString.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        DelegatingFuture delegatingFuture = (DelegatingFuture) this.value;
        Preconditions.checkState(delegatingFuture.completer == null, "The result can only set once!");
        delegatingFuture.completer = completer;
        return "FutureChain[" + delegatingFuture + "]";
    }

    /**
     * Forwards every argument unchanged to the helper held in value.
     */
    @Override
    public void onNetworkResponse(String name, int status, Throwable error, byte[] data, Map headers) {
        ((MeasurementHelper) this.value).onNetworkResponse(name, status, error, data, headers);
    }

    /**
     * Returns the stored list itself.
     */
    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    public void onPurchasesUpdated(ErrorInfo errorInfo, List list) {
        Log.d("IAPCheckTAG", "onPurchasesUpdated: <--- Billing Client Initialisation Complete --->");
        int responseCode = errorInfo.responseCode;
        Activity activity = (Activity) this.value;
        // A code of 0 with a null list falls to the failure branch and is logged as OTHER.
        if (responseCode == 0 && list != null) {
            Log.e("InApp", "purchaseUpdateListener-- purchases-- " + list.size());
            // For each purchase: initialise analytics, read the token (falling back to
            // purchaseToken), and submit a token request with a 30000 ms timeout. A not-ready
            // client or a failed submission is reported straight to the ResultRecorder.
            // Acknowledgement follows when needed.
            for (Purchase purchase : (List<Purchase>) list) {
                Analytics.init(activity);
                JSONObject json = purchase.c;
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                TokenRequest request = new TokenRequest(11, false);
                request.token = token;
                ResultRecorder resultRecorder = new ResultRecorder(9, activity);
                BillingClientImpl billingClientImpl = Billing.client;
                int reason;
                if (!billingClientImpl.isReady()) {
                    k1_2 logger = billingClientImpl.logger;
                    ErrorInfo error = BillingErrors.notReady;
                    logger.v(Logs.build(2, 4, error));
                    resultRecorder.onResult(error);
                    reason = 25;
                } else {
                    TaskRunnable taskRunnable = new TaskRunnable(billingClientImpl, request, resultRecorder, 4);
                    reason = 25;
                    if (billingClientImpl.submit(taskRunnable, 30000L, new DispatchTask(billingClientImpl, resultRecorder, request, 13, false), billingClientImpl.getHandler()) == null) {
                        ErrorInfo error = billingClientImpl.failedResult();
                        billingClientImpl.logger.v(Logs.build(25, 4, error));
                        resultRecorder.onResult(error);
                    }
                }
                AcknowledgeListener acknowledgeListener = new AcknowledgeListener(10, activity);
                JSONObject json2 = purchase.c;
                // Acknowledges only when purchaseState is not 4 and acknowledged is false. Absent
                // fields default to 1 and true, so a purchase without an acknowledged field is
                // skipped.
                if (json2.optInt("purchaseState", 1) != 4 && !json2.optBoolean("acknowledged", true)) {
                    String token2 = json2.optString("token", json2.optString("purchaseToken"));
                    if (token2 == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams params = new AcknowledgeParams();
                    params.purchaseToken = token2;
                    BillingClientImpl billingClientImpl2 = Billing.client;
                    k1_2 logger2;
                    ErrorInfo error2;
                    // Each refusal (client not ready, empty token, feature unsupported) picks an
                    // error and reason, which are logged below and passed to the acknowledge
                    // listener.
                    if (!billingClientImpl2.isReady()) {
                        logger2 = billingClientImpl2.logger;
                        error2 = BillingErrors.notReady;
                        reason = 2;
                    } else if (TextUtils.isEmpty(params.purchaseToken)) {
                        com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Please provide a valid purchase token.");
                        logger2 = billingClientImpl2.logger;
                        error2 = BillingErrors.invalidToken;
                        reason = 26;
                    } else if (!billingClientImpl2.featureSupported) {
                        logger2 = billingClientImpl2.logger;
                        error2 = BillingErrors.unsupported;
                        reason = 27;
                    } else {
                        // A successful submit moves on to the next purchase, so only a failed
                        // submit reaches failedResult.
                        if (billingClientImpl2.submit(new TaskRunnable(billingClientImpl2, params, acknowledgeListener, 1), 30000L, new ResultHandler(billingClientImpl2, 12, acknowledgeListener), billingClientImpl2.getHandler()) != null) {
                            continue;
                        }
                        error2 = billingClientImpl2.failedResult();
                        logger2 = billingClientImpl2.logger;
                    }
                    logger2.v(Logs.build(reason, 3, error2));
                    acknowledgeListener.onAcknowledged(error2);
                }
            }
        } else {
            Bundle bundle;
            // Code 1 and unrecognised codes log a PurchaseFail event with the analytics place, but
            // only if a purchase was started.
            if (responseCode == 1) {
                Log.e("InApp", "purchaseUpdateListener-- USER_CANCELED-- ");
                if (!Billing.purchaseStarted) {
                    return;
                }
                Analytics.init(activity);
                bundle = new Bundle();
            } else {
                // Code 7 marks the user premium, opens the main screen once if requested, and
                // finishes the purchase screen unless it is already finishing or destroyed.
                if (responseCode == 7) {
                    Log.e("InApp", "purchaseUpdateListener-- ITEM_ALREADY_OWNED-- ");
                    Billing.settings.getClass();
                    AppSettings.setPremium(true);
                    if (PurchaseState.openMainOnBack) {
                        PurchaseState.openMainOnBack = false;
                        activity.startActivity(new Intent(activity, Act_MainActivity.class));
                        if (Act_Purchase.instance.isFinishing() || Act_Purchase.instance.isDestroyed()) {
                            return;
                        }
                    } else if (Act_Purchase.instance.isFinishing() || Act_Purchase.instance.isDestroyed()) {
                        return;
                    }
                    Act_Purchase.instance.finish();
                    return;
                }
                Log.e("InApp", "purchaseUpdateListener-- OTHER-- " + errorInfo.responseCode);
                if (!Billing.purchaseStarted) {
                    return;
                }
                Analytics.init(activity);
                bundle = new Bundle();
            }
            bundle.putString("Place", Analytics.place);
            Analytics.tracker.logEvent("PurchaseFail", bundle);
        }
    }

    /**
     * Static only with exactly one keyframe that is itself static; an empty list gives false.
     */
    @Override
    public boolean isStatic() {
        List list = (List) this.value;
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    /**
     * Kind 18 wraps the Pool made by the one-argument constructor. Other kinds expect Resources in
     * value and build a resource loader over the registry's Uri-to-InputStream loader.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        switch (this.kind) {
            case 18:
                return new PoolLoader(1, (Pool) this.value);
            default:
                ModelLoader loader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) this.value;
                return new ResourceLoader(resources, loader);
        }
    }

    /**
     * Holds nothing that needs releasing.
     */
    @Override
    public void teardown() {
    }

    /**
     * Kind 4 stores the view group's overlay.
     */
    public DispatchHolder(ViewGroup viewGroup) {
        this(4, viewGroup.getOverlay());
    }

    /**
     * Kind 13 stores the source's own value.
     */
    public DispatchHolder(Source source) {
        this(13, source.value);
    }

    /**
     * Kind 25 stores config. The null check runs only after this() has already stored it.
     */
    public DispatchHolder(Config config) {
        this(25, config);
        Preconditions.checkNotNull(config);
    }

    /**
     * Kind 24 holds the component's Attribute value, or null when the component has no Attribute.
     */
    public DispatchHolder(Component component) {
        this.kind = 24;
        Attribute attribute = (Attribute) component.get(Attribute.class);
        this.value = attribute == null ? null : attribute.value;
    }

    /**
     * Kind 23 wraps data big-endian with its limit set to length, which readShortAt relies on. A
     * negative length, or one beyond data.length, throws IllegalArgumentException from limit.
     */
    public DispatchHolder(int length, byte[] data) {
        this(23, ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN).limit(length));
    }

    /**
     * Kind 29 keeps only the mapping; the list is not stored.
     */
    public DispatchHolder(ArrayList arrayList, Mapping mapping) {
        this(29, mapping);
    }
}
