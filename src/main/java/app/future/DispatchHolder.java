package app.future;

import acknowledge.AcknowledgeListener;

import ads.mediation.InterstitialManager;
import ads.mediation.ListenerCallback;
import ads.model.AdDetails;
import ads.model.AdEvent;

import adsession.AdSession;
import adsession.Owner;

import analytics.Analytics;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import animation.Selector;
import animation.frame.Keyframe;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.ListKeyframeAnimation;
import animation.keyframe.SimpleKeyframeAnimation;

import attributes.Attribute;

import billing.AcknowledgeParams;
import billing.BillingClientImpl;
import billing.BillingErrors;
import billing.TaskRunnable;

import callbacks.ResultRecorder;

import checks.Checks;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.k1_2;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;

import components.Component;

import concurrent.Completer;
import concurrent.Supplier;

import delegate.AppDelegate;
import delegate.PanelState;

import extensions.Extension;

import flags.Flags;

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

import listeners.MenuListener;

import loader.Factory;
import loader.LoadData;
import loader.Pool;
import loader.PoolLoader;
import loader.Registry;
import loader.ResourceLoader;

import mapping.Mapping;

import measurement.Config;
import app.flags.MeasurementHelper;
import measurement.Selectable;

import media.Source;

import menu.MenuCallback;
import menu.MenuItem;

import org.json.JSONObject;

import preconditions.Preconditions;

import recycler.LayoutParams;
import recycler.Recycler;
import recycler.UpdateOp;
import recycler.ViewHolder;

import refs.Reference;

import requests.TokenRequest;

import result.ErrorInfo;

import rewarded.RewardedVideoInstance;

import scheduling.JobGroup;

import serial.Descriptor;

import settings.AppSettings;

import store.Billing;

import support.Helpers;
import support.Logs;

import app.tasks.DispatchTask;

import validation.Validate;

import work.Job;

/**
 * Multi-purpose callback; {@code kind} selects which role an instance plays.
 */
public class DispatchHolder implements Supplier, ListenerCallback, Provider, Selector, Observer, MenuCallback, MenuListener, Factory, FutureCallback, Selectable {
    public final int kind;
    public final Object value;

    public DispatchHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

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

    public void dispatchUpdate(UpdateOp updateOp) {
        int command = updateOp.command;
        RecyclerView recyclerView = (RecyclerView) this.value;
        if (command != 1) {
            if (command != 2) {
                if (command != 4) {
                    if (command == 8) {
                        recyclerView.e0.onItemsMoved(updateOp.positionStart, updateOp.itemCount);
                    }
                } else {
                    recyclerView.e0.onItemsUpdated(updateOp.positionStart, updateOp.itemCount);
                }
            } else {
                recyclerView.e0.onItemsRemoved(updateOp.positionStart, updateOp.itemCount);
            }
        } else {
            recyclerView.e0.onItemsAdded(updateOp.positionStart, updateOp.itemCount);
        }
    }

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

    public ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.U.getUnfilteredChildCount();
        ViewHolder found = null;
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.J(recyclerView.U.getUnfilteredChildAt(i));
            if (holder != null && !holder.isRemoved()) {
                if (holder.position == position) {
                    if (!recyclerView.U.isHidden(holder.itemView)) {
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
        if (recyclerView.U.isHidden(found.itemView)) {
            return null;
        }
        return found;
    }

    public Object lookup(Descriptor descriptor, Extension key) {
        Checks.notNullParameter("descriptor", descriptor);
        Map map = (Map) ((ConcurrentHashMap) this.value).get(descriptor);
        Object result;
        if (map != null) {
            result = map.get(key);
        } else {
            result = null;
        }
        return result;
    }

    public short readShortAt(int offset) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        return byteBuffer.remaining() - offset >= 2 ? byteBuffer.getShort(offset) : (short) -1;
    }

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

    @Override
    public void selectMenuItem(MenuItem menuItem, boolean closeAll) {
        int length;
        PanelState panelState;
        MenuItem root = menuItem.getRoot();
        boolean isSubMenu = root != menuItem;
        if (isSubMenu) {
            menuItem = root;
        }
        AppDelegate delegate = (AppDelegate) this.value;
        PanelState[] panelStateArr = delegate.panels;
        if (panelStateArr != null) {
            length = panelStateArr.length;
        } else {
            length = 0;
        }
        int i = 0;
        while (true) {
            if (i >= length) {
                panelState = null;
                break;
            }
            panelState = panelStateArr[i];
            if (panelState != null) {
                if (panelState.menu == menuItem) {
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

    @Override
    public Object get() {
        Reference radio = ((ActivityHolder) this.value).reference;
        Validate.notNull(radio);
        return radio;
    }

    @Override
    public void onChanged(Object view) {
        if (((LifecycleOwner) view) != null) {
            DialogFragment fragment = (DialogFragment) this.value;
            if (fragment.R0) {
                View dialogContentView = fragment.K();
                if (dialogContentView.getParent() == null) {
                    if (fragment.V0 != null) {
                        if (Log.isLoggable("FragmentManager", 3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.V0);
                        }
                        fragment.V0.setContentView(dialogContentView);
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
        }
    }

    public void markItemsChanged(int positionStart, int itemCount, Object payload) {
        int position;
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.U.getUnfilteredChildCount();
        int end = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.U.getUnfilteredChildAt(i);
            ViewHolder holder = RecyclerView.J(child);
            if (holder != null && !holder.shouldIgnore() && (position = holder.position) >= positionStart && position < end) {
                holder.addFlags(2);
                holder.addPayload(payload);
                ((LayoutParams) child.getLayoutParams()).dirty = true;
            }
        }
        Recycler recycler = recyclerView.R;
        ArrayList arrayList = recycler.cachedViews;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ViewHolder viewHolder = (ViewHolder) arrayList.get(size);
            if (viewHolder != null) {
                int cachedPosition = viewHolder.position;
                if (cachedPosition >= positionStart && cachedPosition < end) {
                    viewHolder.addFlags(2);
                    recycler.recycleCachedViewAt(size);
                }
            }
        }
        recyclerView.X0 = true;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 21:
                return;
            default:
                return;
        }
    }

    @Override
    public KeyframeAnimation buildSelector() {
        List list = (List) this.value;
        if (((Keyframe) list.get(0)).isActive()) {
            return new SimpleKeyframeAnimation(1, list);
        }
        return new ListKeyframeAnimation(list);
    }

    @Override
    public boolean onMenuOpening(MenuItem menuItem) {
        if (menuItem == menuItem.getRoot()) {
            AppDelegate delegate = (AppDelegate) this.value;
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null) {
                    if (!delegate.destroyed) {
                        callback.onMenuOpened(108, menuItem);
                    }
                }
                return true;
            }
        }
        return true;
    }

    @Override
    public void notifyListener(AdEvent event, AdDetails details) {
        InterstitialManager.dispatch((InterstitialManager) this.value, event, details);
    }

    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.U.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.J(recyclerView.U.getUnfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                recyclerView.T0.structureChanged = true;
            }
        }
        ArrayList arrayList = recyclerView.R.cachedViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewHolder viewHolder = (ViewHolder) arrayList.get(i);
            if (viewHolder != null) {
                if (viewHolder.position >= positionStart) {
                    viewHolder.offsetPosition(itemCount, true);
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.W0 = true;
    }

    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        int childCount = recyclerView.U.getUnfilteredChildCount();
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
            ViewHolder holder = RecyclerView.J(recyclerView.U.getUnfilteredChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.T0.structureChanged = true;
                }
            }
        }
        Recycler recycler = recyclerView.R;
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
        ArrayList arrayList = recycler.cachedViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewHolder viewHolder = (ViewHolder) arrayList.get(i);
            if (viewHolder != null) {
                int position = viewHolder.position;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        viewHolder.offsetPosition(to - from, false);
                    } else {
                        viewHolder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.W0 = true;
    }

    @Override
    public Object attach(Completer completer) {
        DelegatingFuture delegatingFuture = (DelegatingFuture) this.value;
        com.bumptech.glide.d_2.K("The result can only set once!", delegatingFuture.completer == null);
        delegatingFuture.completer = completer;
        return "FutureChain[" + delegatingFuture + "]";
    }

    @Override
    public void onNetworkResponse(String name, int status, Throwable error, byte[] data, Map headers) {
        ((MeasurementHelper) this.value).onNetworkResponse(name, status, error, data, headers);
    }

    @Override
    public List getList() {
        return (List) this.value;
    }

    public void onPurchasesUpdated(ErrorInfo errorInfo, List list) {
        Log.d("IAPCheckTAG", "onPurchasesUpdated: <--- Billing Client Initialisation Complete --->");
        int responseCode = errorInfo.responseCode;
        Activity activity = (Activity) this.value;
        if (responseCode == 0 && list != null) {
            Log.e("InApp", "purchaseUpdateListener-- purchases-- " + list.size());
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
            if (responseCode == 1) {
                Log.e("InApp", "purchaseUpdateListener-- USER_CANCELED-- ");
                if (!Billing.enabled) {
                    return;
                }
                Analytics.init(activity);
                bundle = new Bundle();
            } else {
                if (responseCode == 7) {
                    Log.e("InApp", "purchaseUpdateListener-- ITEM_ALREADY_OWNED-- ");
                    Billing.settings.getClass();
                    AppSettings.setPremium(true);
                    if (Flags.pending) {
                        Flags.pending = false;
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
                if (!Billing.enabled) {
                    return;
                }
                Analytics.init(activity);
                bundle = new Bundle();
            }
            bundle.putString("Place", Analytics.place);
            Analytics.tracker.logEvent("PurchaseFail", bundle);
        }
    }

    @Override
    public boolean hasSingleActiveItem() {
        List list = (List) this.value;
        return list.size() == 1 && ((Keyframe) list.get(0)).isActive();
    }

    @Override
    public LoadData buildLoadData(Registry registry) {
        switch (this.kind) {
            case 18:
                return new PoolLoader(1, (Pool) this.value);
            default:
                LoadData loader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) this.value;
                return new ResourceLoader(resources, loader);
        }
    }

    public DispatchHolder(ViewGroup viewGroup) {
        this(4, viewGroup.getOverlay());
    }

    public DispatchHolder(Source source) {
        this(13, source.value);
    }

    public DispatchHolder(Config config) {
        this(25, (Object) config);
        Preconditions.checkNotNull(config);
    }

    public DispatchHolder(Component component) {
        this.kind = 24;
        Attribute attribute = (Attribute) component.get(Attribute.class);
        this.value = attribute == null ? null : attribute.value;
    }

    public DispatchHolder(int length, byte[] data) {
        this(23, ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN).limit(length));
    }

    public DispatchHolder(ArrayList arrayList, Mapping mapping) {
        this(29, mapping);
    }
}
