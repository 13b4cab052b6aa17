/*
 * A TimerTask whose run switches on kind, fixed at construction, and casts target to a different
 * type per kind. Kind 0 posts work for a CardSliderViewPager adapter to the main thread, kind 1
 * calls SessionManager.handleTimeout, and kind 2 runs a BannerController tick. Kinds 3 to 11 act
 * on classes from the mediationsdk package, and any other kind runs a TaskRunner's task. Kinds 4,
 * 10 and 11 call cancel() first so the timer won't fire the task again. Kinds 2, 5, 9, 10 and 11
 * lock the target or a lock it holds before reading its state. A wrong target type surfaces as
 * ClassCastException only when the timer fires.
 */
package app.camera.zoom;

import app.future.AsyncRunnable;
import app.future.MainThreadRunnable;

import recycler.CardAdapter;

import support.ActivityHolder;
import support.ReportSender;
import support.SettingsProvider;
import support.TimeTracker;
import support.Utilities;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.StateNames;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.gms.internal.measurement.f1_2;
import com.ironsource.mediationsdk.D_2;
import com.ironsource.mediationsdk.E_2;
import com.ironsource.mediationsdk.K_2;
import com.ironsource.mediationsdk.N_2;
import com.ironsource.mediationsdk.Q_2;
import com.ironsource.mediationsdk.U_2;
import com.ironsource.mediationsdk.V_2;
import com.ironsource.mediationsdk.m_2;
import com.ironsource.mediationsdk.n_2;

import controller.BannerController;

import errors.ErrorInfo;
import logging.LogChannel;
import logging.Logger;

import session.SessionManager;

import tasks.TaskRunner;

import java.util.Date;
import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class TimeoutTask extends TimerTask {
    public final int kind;
    public final Object target;

    public TimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11 handler; everything runs under the V_2 target's monitor so the state checks and the
     * event calls form one step.
     */
    private void onTimeout() {
        synchronized (((V_2) target)) {
            // Cancelling before any check stops later firings even when the method returns early
            // below.
            cancel();

            // With t null the method stops after cancelling; no message, status change or event
            // goes out.
            if (((V_2) target).t == null)
                return;

            String msg = "Timeout for " + ((V_2) target).e;
            ((V_2) target).r.a(6, 0, msg);
            ((V_2) target).A(com.ironsource.mediationsdk.c.NOT_AVAILABLE);
            // Current epoch milliseconds minus v; with v stamped 3000 ms earlier, 3000 is sent as
            // duration.
            long duration = (new Date()).getTime() - ((V_2) target).v;
            // compareAndSet flips u from true to false at most once: the call that flips it sends
            // events 1200 and 1212, and any call finding u already false sends 1208 instead.
            if (((V_2) target).u.compareAndSet(true, false)) {
                ((V_2) target).G(1200, new Object[][]{{"errorCode", 1025}, {"duration", duration}});
                ((V_2) target).G(1212, new Object[][]{{"errorCode", 1025}, {"reason", msg}, {"duration", duration}});
            } else {
                ((V_2) target).G(1208, new Object[][]{{"errorCode", 1025}, {"duration", duration}});
            }

            ((V_2) target).t.r(false, (V_2) target);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CardAdapter adapter = ((CardSliderViewPager) target).getAdapter();
                // With no adapter nothing is posted; otherwise the work goes to the main looper,
                // because TimerTask.run executes on the Timer's own thread.
                if (adapter != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    MainThreadRunnable task = new MainThreadRunnable(adapter, 2, this);
                    handler.post(task);
                }
                return;
            }
            case 1: {
                ((SessionManager) target).handleTimeout();
                return;
            }
            case 2: {
                BannerController controller = (BannerController) target;
                synchronized (controller) {
                    // Every key is passed to processKey, then the reporter sends and finishTick
                    // runs; any Exception is logged at level 6 under onTimerTick instead of
                    // escaping, since an exception thrown out of run would end the Timer thread
                    // and all its tasks, and a failure on one key skips the rest of that tick.
                    try {
                        for (String key : ((HashMap<String, ?>) controller.entries).keySet()) {
                            controller.processKey(key);
                        }
                        ((ReportSender) controller.reporter).send();
                        controller.finishTick();
                    } catch (Exception error) {
                        ((Logger) controller.logger).log(6, "onTimerTick", error);
                    }
                }
                return;
            }
            case 3: {
                m_2 manager = (m_2) target;
                int state = manager.d;
                // Only state 5 goes on; any other state passes b a message with the state's name
                // and nothing else runs.
                if (state != 5) {
                    manager.b("onReloadTimer wrong state=".concat(StateNames.bannerManagerStateName(state)));
                } else if (manager.k) {
                    manager.o_3 = SettingsProvider.getInstance().get(3);
                    manager.g(3011, null);
                    manager.i(3012, manager.a, null);
                    manager.l = new TimeTracker();
                    manager.m = new TimeTracker();
                    n_2 smash = manager.a;
                    smash.c("reloadBanner()");
                    com.ironsource.mediationsdk.IronSourceBannerLayout banner = smash.h;
                    if (banner != null) {
                        smash.g();
                        smash.f(4);
                        com.ironsource.mediationsdk.IronSourceBannerLayout currentBanner = smash.h;
                        JSONObject config = smash.d.e;
                        smash.a.reloadBanner(currentBanner, config, smash);
                    } else {
                        String message = banner == null ? "banner is null" : "banner is destroyed";
                        ErrorInfo error = new ErrorInfo(message, 610);
                        m_2 owner = smash.f_2;
                        // The 610 error goes back to the n_2's owner f_2 through d, with false as
                        // the last argument.
                        owner.d(error, smash, false);
                    }
                } else {
                    manager.g(3200, new Object[][]{{"errorCode", 614}});
                    manager.l();
                }
                return;
            }
            case 4: {
                // Cancelled first, so this task never fires again, whichever state is found below.
                cancel();
                n_2 parent = (n_2) target;
                int state = parent.e;
                m_2 callbackOwner = null;
                String message = null;
                int reason = 0;
                // State e picks the outcome: 2 moves to f(1) with code 607, 3 moves to f(5) with
                // code 608, and both report through f_2.d after the branches; state 4 moves to
                // f(5) and reports 609 through f_2.e instead.
                if (state == 2) {
                    parent.f(1);
                    parent.c("init timed out");
                    callbackOwner = parent.f_2;
                    message = "Timed out";
                    reason = 607;
                } else if (state == 3) {
                    parent.f(5);
                    parent.c("load timed out");
                    callbackOwner = parent.f_2;
                    message = "Timed out";
                    reason = 608;
                } else if (state == 4) {
                    parent.f(5);
                    parent.c("reload timed out");
                    ErrorInfo reloadError = new ErrorInfo("Timed out", 609);
                    parent.f_2.e(reloadError, parent, false);
                    return;
                } else {
                    // Any other state leaves the object as it is.
                    return;
                }

                ErrorInfo error = new ErrorInfo(message, reason);
                callbackOwner.d(error, parent, false);
                return;
            }
            case 5: {
                D_2 manager = (D_2) target;
                // The check of l0 and the switch to 2 happen under o0, so once l0 is 2 later
                // firings queue no more AsyncRunnable jobs.
                synchronized (manager.o0) {
                    if (manager.l0 != 2) {
                        manager.K(2);
                        AsyncTask.execute(new AsyncRunnable(24, manager));
                    }
                }
                return;
            }
            case 6: {
                E_2 instance = (E_2) target;
                String msg = "Rewarded Video - load instance time out";
                int errorCode = 510;
                boolean timedOut = false;
                // Only states 4 and 2 count as a timeout: 4 keeps the load message with code 1025,
                // 2 uses the init message with code 1032, and both set g to 3; for example g = 2
                // sends 1032 and the init text in events 1200 and 1212.
                if (instance.g == 4 || instance.g == 2) {
                    int state = instance.g;
                    if (state == 4) {
                        errorCode = 1025;
                    } else {
                        msg = "Rewarded Video - init instance time out";
                        errorCode = 1032;
                    }
                    instance.I(3);
                    timedOut = true;
                }
                instance.E(msg);
                if (timedOut) {
                    instance.G(1200, new Object[][]{{"errorCode", errorCode}, {"duration", instance.C()}});
                    instance.G(1212, new Object[][]{{"errorCode", errorCode}, {"reason", msg}, {"duration", instance.C()}});
                    instance.h.G(instance);
                } else {
                    // Any other state sends 1208 with the fixed code 1025 and the state's name as
                    // ext1.
                    instance.G(1208, new Object[][]{{"errorCode", 1025}, {"duration", instance.C()}, {"ext1", StateNames.t(instance.g)}});
                }
                return;
            }
            case 7: {
                K_2 manager = (K_2) target;
                LogChannel.INTERNAL.log("");
                // The K_2 work is handed to AsyncTask's executor rather than run on the timer
                // thread.
                AsyncTask.execute(new AsyncRunnable(26, manager));
                return;
            }
            case 8: {
                N_2 instance = (N_2) target;
                String msg = "timed out" +
                        " state=" +
                        StateNames.v(instance.g) +
                        " isBidder=" +
                        instance.b.c;
                instance.E(msg);
                // A bidder still in state 2 only moves to state 1 and gets no failure report;
                // every other case moves to 6 and reports to h.F.
                if (instance.g == 2 && instance.b.c) {
                    instance.H(1);
                    return;
                }
                instance.H(6);

                // Elapsed epoch milliseconds since m; with m stamped 500 ms earlier, 500 is passed
                // to h.F.
                long duration = new Date().getTime() - instance.m;
                instance.h.F(f1_2.g("timed out"), instance, duration);
                return;
            }
            case 9: {
                Q_2 session = (Q_2) target;
                boolean timedOut = false;
                String msg = "Rewarded Video - load instance time out";
                int errorCode = 510;
                // Same rules as kind 6, but the state check and the switch to 3 happen under lock
                // A so no other holder of A can change B between them; the events go out after the
                // lock is released.
                synchronized (session.A) {
                    if (session.B == 4 || session.B == 2) {
                        int state = session.B;
                        timedOut = true;
                        if (state == 4) {
                            errorCode = 1025;
                        } else {
                            msg = "Rewarded Video - init instance time out";
                            errorCode = 1032;
                        }
                        session.K(3);
                    }
                }
                session.F(msg);
                if (timedOut) {
                    session.I(1200, new Object[][]{{"errorCode", errorCode}, {"duration", session.C()}});
                    session.I(1212, new Object[][]{{"errorCode", errorCode}, {"reason", msg}, {"duration", session.C()}});
                    session.g.G(session, session.q);
                } else {
                    session.I(1208, new Object[][]{{"errorCode", 1025}, {"duration", session.C()}, {"ext1", StateNames.x(session.B)}});
                }
                return;
            }
            case 10: {
                // Cancelled first; the refetch below runs under the U_2 monitor and only when the
                // activity held by ActivityHolder passes isValid.
                cancel();
                U_2 manager = (U_2) target;
                synchronized (manager) {
                    if (Utilities.isValid((Activity) ActivityHolder.getInstance().activity)) {
                        Boolean available = manager.Z;
                        // Only an explicit false in Z starts the refetch; null or true skip it.
                        if (available != null && !available) {
                            manager.o(102, null);
                            manager.o(1000, null);
                            manager.h0 = true;
                            // CopyOnWriteArrayList iterates a snapshot, so changes to S during the
                            // loop don't throw; only entries whose a is NOT_AVAILABLE are retried,
                            // and a Throwable from one is logged at level 7 so the rest are still
                            // tried.
                            for (com.ironsource.mediationsdk.d_2 smash : (CopyOnWriteArrayList<com.ironsource.mediationsdk.d_2>) manager.S) {
                                if (smash.a != com.ironsource.mediationsdk.c.NOT_AVAILABLE) continue;
                                try {
                                    manager.X.a(6, 1, "Fetch from timer: " + smash.e + ":reload smash");
                                    manager.p(1001, smash, null);
                                    ((V_2) smash).D();
                                } catch (Throwable error) {
                                    manager.X.a(7, 1, smash.e + " Failed to call fetchVideo(), " + error.getLocalizedMessage());
                                }
                            }
                        }
                    }
                }
                ((U_2) target).t();
                return;
            }
            case 11: {
                onTimeout();
                return;
            }
            // Any kind outside 0 to 11 runs the TaskRunner's task directly on the timer thread.
            default: {
                ((TaskRunner) target).task.run();
            }
        }
    }

}
