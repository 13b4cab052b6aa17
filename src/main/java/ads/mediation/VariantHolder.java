/*
 * Packs many unrelated roles into one class: the int kind, set by whichever constructor ran,
 * selects the role, and the two untyped slots primary and secondary hold that role's state. Each
 * method casts the slots to the types its role expects, so calling one role's method on an
 * instance built for another throws ClassCastException. Roles shown include the lazily created
 * singleton flag holder read by getDebugMode, future callbacks that complete a Completer, an
 * action-mode callback wrapping another callback, camera capture forwarding, a two-value pair
 * (kind 6) with matching equals, hashCode and toString, a per-class serializer cache and a cached
 * content-provider string lookup.
 */
package ads.mediation;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.view.ActionMode;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import bitmaps.BitmapRecycler;
import camera.CancelledOperationException;
import camera.SurfaceResult;
import capture.CameraController;
import capture.CaptureHolder;
import capture.States;
import capture.VideoManager;
import card.CardLayout;
import config.ConfigHolder;
import app.tasks.InterstitialAdHolder;
import controller.WebViewCreationCallback;
import decoding.BufferedStream;
import decoding.DecodeListener;
import delegate.DelegateImpl;
import delegate.FadeListener;
import functions.IdentityFunction;
import app.future.FutureCallback;
import futures.FutureUtils;
import jobs.BoundJob;
import log.Logger;
import logging.LogHelper;
import lookup.LookupTable;
import preview.TextureListener;
import preview.TextureViewPreview;
import remote.FetchCoordinator;
import serial.AppFlags;
import serial.CacheEntry;
import serializers.TypeSerializer;
import session.CompatSession;
import session.DeviceUtils;
import state.IntPair;
import streams.ExceptionCapturingStream;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.json.JSONObject;

public class VariantHolder
    implements FutureCallback,
        WebViewCreationCallback,
        ActionMode.Callback,
        OnCompleteListener,
        DecodeListener,
        SuccessContinuation,
        AppFlags {
  /**
   * Written only inside getInstance under the class lock. It is volatile so the unlocked first
   * read never sees a half-built instance.
   */
  public static volatile VariantHolder instance;
  // Selects which of the merged roles this instance plays.
  public final int kind;

  /**
   * Role-specific state; for kind 6 this is the pair's second value and secondary the first.
   */
  public Object primary;
  /**
   * Holds the partner object of the role, such as the completer for kind 1, the capture session
   * for kind 16 or the wrapped action-mode callback.
   */
  public Object secondary;

  /**
   * Kinds 12, 13 and 22 get their own empty defaults. Every other kind, including the 0 used by
   * getInstance, builds the flag holder.
   */
  public VariantHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 12: {
        LookupTable defaults = LookupTable.DEFAULT;
        this.secondary = new SparseIntArray();
        this.primary = defaults;
        return;
      }
      case 13:
        this.secondary = new HashMap<>();
        this.primary = new HashMap<>();
        return;
      case 22:
        this.secondary = new AtomicReference<>();
        this.primary = new IntPair(0, 0);
        return;
      default: {
        // Seeded with two fixed entries before the single-instance check below runs.
        AbstractCollection listSet = new BannerState();
        listSet.add("webviewperad-v1");
        listSet.add("noPackagesInstallationPolling");
        this.primary = listSet;
        // Any kind other than 12, 13 or 22 passed to this constructor reaches this check, so once
        // getInstance has stored the singleton, a direct new VariantHolder(0) or new
        // VariantHolder(5) throws. getInstance itself passes because it constructs before
        // assigning instance.
        if (instance != null) {
          throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        this.secondary = new HashMap<>();
        return;
      }
    }
  }

  /**
   * Kind 4: the card whose padding setPadding adjusts.
   */
  public VariantHolder(CardLayout card) {
    this.kind = 4;
    this.primary = card;
  }

  public VariantHolder(CameraCaptureSession cameraCaptureSession, CompatSession compatSession) {
    this.kind = 16;
    // Dereferences the session so a null argument fails here with NullPointerException rather than
    // at the first capture call.
    cameraCaptureSession.getClass();
    this.secondary = cameraCaptureSession;
    this.primary = compatSession;
  }

  /**
   * Kind 7 with the view animation in secondary; the Animator constructor below uses the same kind
   * but fills primary instead, leaving the other slot null.
   */
  public VariantHolder(Animation animation) {
    this.kind = 7;
    this.secondary = animation;
    this.primary = null;
  }

  public VariantHolder(Animator animator) {
    this.kind = 7;
    this.secondary = null;
    this.primary = animator;
  }

  /**
   * Leaves both slots null; the flag is ignored.
   */
  public VariantHolder(int kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * adapterTag is not stored; only the test name and the JSON are kept.
   */
  public VariantHolder(String adapterTag, String testName, JSONObject jsonObject) {
    this.kind = 2;
    this.secondary = testName;
    this.primary = jsonObject;
  }

  /**
   * Kind 14 keeps the context and a fixed disk-cache name.
   */
  public VariantHolder(Context context) {
    this.kind = 14;
    this.secondary = context;
    this.primary = "image_manager_disk_cache";
  }

  public VariantHolder(ConfigHolder configHolder) {
    this.kind = 8;
    this.secondary = new HashMap();
    this.primary = configHolder;
  }

  /**
   * Note the argument order: this overload takes primary first, while the four-argument one below
   * takes secondary first; swapping them swaps the slots without any error.
   */
  public VariantHolder(Object primaryValue, int kind, Object secondaryValue) {
    this.kind = kind;
    this.primary = primaryValue;
    this.secondary = secondaryValue;
  }

  public VariantHolder(Object secondaryValue, Object primaryValue, int kind, boolean flag) {
    this.kind = kind;
    this.secondary = secondaryValue;
    this.primary = primaryValue;
  }

  /**
   * Kind 1: with the identity function in primary, onSuccess hands the future's result unchanged
   * to the completer, and onFailure forwards the error.
   */
  public VariantHolder(Completer completer) {
    this.kind = 1;
    IdentityFunction identity = FutureUtils.IDENTITY;
    this.secondary = completer;
    this.primary = identity;
  }

  /**
   * Kind 23: the factory builds serializers on demand and the concurrent map caches them for
   * serializerFor.
   */
  public VariantHolder(Function1 factory) {
    this.kind = 23;
    this.secondary = factory;
    this.primary = new ConcurrentHashMap<>();
  }

  public static VariantHolder getInstance() {
    VariantHolder current;
    // The volatile field is read once into a local, so the already-created path costs a single
    // volatile read and returns the same value it tested.
    if ((current = instance) == null) {
      synchronized (VariantHolder.class) {
        if ((current = instance) == null) {
          current = new VariantHolder(0);
          instance = current;
        }
      }
    }

    return current;
  }

  private void handleError(Throwable throwable) {}

  /**
   * Kind 1 forwards the error to the completer, kind 3 turns it into an IllegalStateException,
   * kind 15 ignores it, and kind 0 and any other kind either cancel the primary future on
   * cancellation or complete the completer with null.
   */
  @Override
  public void onFailure(Throwable error) {
    switch(kind) {
      case 1:
        ((Completer) secondary).setException(error);
        return;
      case 0:
      default:
        boolean handled;
        if (error instanceof CancelledOperationException) {
          // cancel(false) requests cancellation without interrupting a task that is already
          // running.
          handled = ((ListenableFuture) primary).cancel(false);
        } else {
          handled = ((Completer) secondary).set(null);
        }
        d_2.K((String) null, handled);
        return;
      case 3:
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
      case 15:
        return;
    }
  }

  /**
   * Forwards to the wrapped callback first, then tears down this delegate's action-mode UI and
   * refreshes insets and back handling.
   */
  @Override
  public void onDestroyActionMode(ActionMode mode) {
    ((ActionMode.Callback) secondary).onDestroyActionMode(mode);
    DelegateImpl delegate = (DelegateImpl) primary;
    View v;
    if (delegate.actionModePopup != null) {
      v = delegate.window.getDecorView();
      // Drops a still-pending popup show so the popup cannot appear after the mode has ended.
      v.removeCallbacks(delegate.showActionModePopup);
    }

    ViewPropertyAnimatorCompat previous, animator;
    if (delegate.actionModeView != null) {
      // A running fade is cancelled first so two animators never drive the same view's alpha at
      // once.
      previous = delegate.fadeAnim;
      if (previous != null) {
        previous.cancel();
      }

      animator = ViewCompat.animate(delegate.actionModeView);
      animator.alpha(0.0F);
      delegate.fadeAnim = animator;
      animator.setListener(new FadeListener(2, this));
    }

    delegate.actionMode = null;
    ViewGroup subDecor = delegate.subDecor;
    ViewCompat.requestApplyInsets(subDecor);
    delegate.updateBackCallbackState();
  }

  /**
   * The string held in secondary goes first and the value received as webView second when the
   * listener is told.
   */
  @Override
  public void onCreateFailed(String webView) {
    InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) primary;
    LogHelper.log(interstitialAdHolder.logTag, "createWebView failed!");
    interstitialAdHolder.listener.onWebViewFailed((String) secondary, webView);
  }

  /**
   * Wraps the callback with its executor in a CaptureHolder and submits the burst on the compat
   * session's handler; the int returned is the platform's capture sequence id.
   */
  public int captureBurst(ArrayList requests, Executor executor, CaptureHolder callback) throws CameraAccessException {
    CaptureHolder wrapped = new CaptureHolder(executor, callback);
    CompatSession compatSession = (CompatSession) primary;
    Object handlerObj = this.secondary;
    CameraCaptureSession session = (CameraCaptureSession) handlerObj;
    return session.captureBurst(requests, wrapped, compatSession.handler);
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return ((ActionMode.Callback) secondary).onActionItemClicked(mode, item);
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // Insets are requested before the wrapped callback prepares the menu, and its result is
    // returned unchanged.
    ViewGroup subDecor = ((DelegateImpl) primary).subDecor;
    ViewCompat.requestApplyInsets(subDecor);
    return ((ActionMode.Callback) secondary).onPrepareActionMode(mode, menu);
  }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    return ((ActionMode.Callback) secondary).onCreateActionMode(mode, menu);
  }

  /**
   * For kind 6, equality holds against an androidx Pair whose first equals secondary and second
   * equals primary, with null matching null through Objects.equals; another VariantHolder is not a
   * Pair and so compares by identity, as do all other kinds.
   */
  @Override
  public boolean equals(Object other) {
    switch(kind) {
      case 6:
        boolean result = false;
        if (other instanceof Pair) {
          Pair pair = (Pair) other;
          if (Objects.equals(pair.first, this.secondary) && Objects.equals(pair.second, this.primary)) {
            result = true;
          }
        }
        return result;
      default:
        return super.equals(other);
    }
  }

  /**
   * Reads the singleton's flag map. Returns the Integer stored under debugMode, or 0 when the key
   * is missing, maps to null or holds a non-Integer, because the failed cast is caught and
   * debugMode keeps its initial 0. For example, a map holding debugMode=2 yields 2.
   */
  public int getDebugMode() {
    int fallback = 0;
    Integer debugMode = 0;
    HashMap<String, Object> gotFlags = (HashMap<String, Object>) secondary;
    try {
      if (gotFlags.containsKey("debugMode")) {
        debugMode = (Integer) gotFlags.get("debugMode");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return debugMode != null ? debugMode.intValue() : fallback;
  }

  /**
   * Entries are keyed by the Java class of the type, not by the KClass. Two threads may both run
   * the factory, but putIfAbsent keeps the first entry and both return its value. The factory must
   * therefore tolerate running more than once per class.
   */
  @Override
  public TypeSerializer serializerFor(KClass type) {
    ConcurrentHashMap cache = (ConcurrentHashMap) primary;
    // Keying by the Java class makes different KClass objects for the same class share one entry.
    Class javaClass = JvmClassMappingKt.getJavaClass(type);
    Object entry = cache.get(javaClass);
    if (entry == null) {
      entry = new CacheEntry((TypeSerializer) ((Function1) secondary).invoke(type));
      Object existing = cache.putIfAbsent(javaClass, entry);
      if (existing != null) {
        entry = existing;
      }
    }

    return ((CacheEntry) entry).value;
  }

  @Override
  public int hashCode() {
    // XOR of the two slot hashes with null counted as 0, so values equal under equals hash alike.
    // Example: both slots null give 0, and the same object in both slots also gives 0, since x ^ x
    // is 0.
    switch(kind) {
      case 6:
        Object first = this.secondary;
        int firstHash;
        if (first == null) {
          firstHash = 0;
        } else {
          firstHash = first.hashCode();
        }

        Object second = this.primary;
        int secondHash = 0;
        if (second != null) {
          secondHash = second.hashCode();
        }

        return firstHash ^ secondHash;
      default:
        return super.hashCode();
    }
  }

  @Override
  public void onSuccess(Object result) {
    // Kind 1 maps the result through the primary function into the completer, routing a throw from
    // the function to setException; kinds 3 and 15 release surface and camera resources; kind 0
    // and others complete the completer with null.
    switch(kind) {
      case 1: {
        Completer completer = (Completer) secondary;
        try {
          completer.set(((Function) primary).apply(result));
        } catch (Throwable e) {
          completer.setException(e);
        }
        return;
      }
      case 3: {
        d_2.K("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResult) result).code != 3);
        // The texture is released by hand after this log line, then the preview's pending release
        // future is cleared so it is not used again.
        Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
        ((SurfaceTexture) this.secondary).release();
        TextureViewPreview preview = ((TextureListener) this.primary).owner;
        if (preview.releaseFuture != null) {
          preview.releaseFuture = null;
        }
        return;
      }
      // The finished session is first removed from the controller's releasing set; the device is
      // then closed only if the controller is in a closing state and isReleased holds.
      case 15: {
        ((CameraController) this.primary).releasingSessions.remove((VideoManager) this.secondary);
        int state = States.indexOf(((CameraController) this.primary).state);
        // The ternary reduces to state 5, or state 7, or state 6 with a non-zero deviceError. For
        // example, state 6 with deviceError 0 keeps the device open.
        if ((
            state == 5
            || (
                state != 6 ? state == 7 : ((CameraController) this.primary).deviceError != 0)
            ) && ((CameraController) this.primary).isReleased()) {
          CameraDevice device = ((CameraController) this.primary).cameraDevice;
          if (device != null) {
            // The field is nulled after closing, so a later pass sees null and does not close the
            // device twice.
            DeviceUtils.close(device);
            ((CameraController) this.primary).cameraDevice = null;
          }
        }
        return;
      }
      case 0:
      default:
        d_2.K((String) null, ((Completer) secondary).set(null));
    }
  }

  /**
   * When the stream recorded an IOException during decoding, the decoded bitmap is handed back to
   * the recycler so it is not leaked, and the exception is rethrown unchecked because this
   * callback declares none.
   */
  @Override
  public void onDecodeComplete(Bitmap bitmap, BitmapRecycler recycler) {
    try {
      IOException exception = ((ExceptionCapturingStream) primary).exception;
      if (exception != null) {
        if (bitmap != null) {
          recycler.recycle(bitmap);
        }

        throw exception;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Stores the given values as the shadow bounds, then adds the card's content padding before
   * applying. Example: shadow 4,4,4,4 with content padding 8,0,8,0 applies 12,4,12,4.
   */
  public void setPadding(int left, int top, int right, int bottom) {
    CardLayout card = (CardLayout) primary;

    card.shadowBounds.set(left, top, right, bottom);
    Rect padding = card.contentPadding;
    left += padding.left;
    top += padding.top;
    right += padding.right;
    bottom += padding.bottom;
    CardLayout.applyPadding(card, left, top, right, bottom);
  }

  @Override
  public void onBoundsObtained() {
    BufferedStream stream = (BufferedStream) secondary;
    // Synchronizes on the stream object itself, so this write of the mark limit, set to the whole
    // current buffer length, is ordered with any other code that locks the stream.
    synchronized(stream) {
      stream.markLimit = stream.buffer.length;
    }
  }

  /**
   * Looks up the string flag named by primary through the Context obtained from secondary. Under
   * the class lock, the first call creates the shared map and registers a content observer; later
   * calls, when the atomic flag was set, clear it, wipe all cached maps and replace the generation
   * token. A key already in the map, even one stored as null, returns at once without querying.
   */
  public Object queryStringFlag() {
    k1_2 handler = (k1_2) secondary;
    String flag = (String) primary;
    Context cont = (Context) handler.R;

    ContentResolver res = cont.getContentResolver();
    String value;
    Object generation;
    synchronized (e1_2.class) {
      HashMap cache = e1_2.e;
      value = null;
      if (cache == null) {
        e1_2.d.set(false);
        e1_2.e = new HashMap<>(16, 1.0F);
        e1_2.j = new Object();
        res.registerContentObserver(e1_2.a, true, new d1_2(null, 0));
      } else if (e1_2.d.getAndSet(false)) {
        e1_2.e.clear();
        e1_2.f.clear();
        e1_2.g.clear();
        e1_2.h.clear();
        e1_2.i.clear();
        e1_2.j = new Object();
      }
      generation = e1_2.j;
      if (e1_2.e.containsKey(flag)) {
        String cached = (String) e1_2.e.get(flag);
        if (cached != null) {
          value = cached;
        }
        return value;
      }
      int length = e1_2.k.length;
    }
    // The provider query runs outside the lock so a slow query does not block other lookups; the
    // generation token taken above detects a reset that happens meanwhile.
    Cursor cursor = res.query(e1_2.a, null, null, new String[]{flag}, null);
    if (cursor != null) {
      String string;
      try {
        if (!cursor.moveToFirst()) {
          synchronized (e1_2.class) {
            // The miss is cached only if no reset replaced the token during the query, so a result
            // from before a reset is not stored after it.
            if (generation == e1_2.j) {
              e1_2.e.put(flag, null);
            }
          }
          return value;
        }
        // The value is read from column 1 of the first row.
        string = cursor.getString(1);
      } finally {
        cursor.close();
      }
      if (string != null && string.equals(null)) {
        string = null;
      }
      synchronized (e1_2.class) {
        if (generation == e1_2.j) {
          e1_2.e.put(flag, string);
        }
      }
      if (string != null) {
        value = string;
      }
    }
    return value;
  }

  @Override
  public Task then(Object result) {
    // Hands the boolean to a BoundJob of kind 2 on the coordinator's task runner and returns the
    // Task the runner gives back, so the chain continues with that job's task.
    Boolean flag = (Boolean) result;
    return ((FetchCoordinator) primary).taskRunner.submit(new BoundJob(this, 2, flag));
  }

  /**
   * Same forwarding as captureBurst, but for a repeating request; a CameraAccessException from the
   * platform leaves unchecked because this method declares none.
   */
  public int setRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
    try {
      CaptureHolder wrapped = new CaptureHolder(executor, callback);
      CompatSession compatSession = (CompatSession) this.primary;
      Object handlerObj = this.secondary;
      return ((CameraCaptureSession) handlerObj).setRepeatingRequest(request, wrapped, compatSession.handler);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public String toString() {
    switch(kind) {
      case 6:
        // Kind 6 formats as Pair{first second}, e.g. Pair{a 1} for secondary a and primary 1.
        StringBuilder builder = new StringBuilder();
        builder.append("Pair{");
        builder.append(this.secondary);
        builder.append(" ");
        builder.append(this.primary);
        builder.append("}");
        return builder.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Removes this completion source from the registry's pending map when its task finishes, whether
   * it succeeded, failed or was cancelled.
   */
  @Override
  public void onComplete(Task task) {
    ((Map) ((RequestRegistry) primary).pending).remove((TaskCompletionSource) secondary);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as is; the
    // RuntimeException return type lets callers write throw rethrowUnchecked(e) so the path
    // visibly ends there.
    throw (T) thrown;
  }
}
