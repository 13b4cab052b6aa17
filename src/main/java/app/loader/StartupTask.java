/*
 * Runs startup work chosen by kind. Kind 0 creates a single-thread ThreadPoolExecutor and runs a
 * kind-1 copy on it, so that work leaves the calling thread. Kind 1 calls LoaderUtils.load with a
 * new LoadExecutor and the default callback. Any other kind, on API 33 and up, sets the platform's
 * application locales from AppUtils.getLocaleTags when the platform reports none, does this once
 * by marking a component enabled, and then sets ActivityTracker.localesChecked.
 */
package app.loader;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import collection.SetIterator;

import compat.ActivityDelegate;
import compat.ActivityTracker;
import compat.LocaleListCompatHelper;
import compat.LocaleStringHelper;

import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;

import support.AppUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Core size 0 with zero keep-alive lets the worker thread end as soon as the queue
                // is empty; only one task is submitted here.
                Executor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                StartupTask replacement = new StartupTask(this.context, 1);
                executor.execute(replacement);
                break;
            }
            case 1: {
                final LoadExecutor executor = new LoadExecutor();
                LoaderUtils.load(this.context, executor, LoaderUtils.defaultCallback, false);
                break;
            }
            default: {
                // Below API 33 the migration is skipped, but localesChecked is still set at the
                // end.
                if (Build.VERSION.SDK_INT >= 33) {
                    final ComponentName name = new ComponentName(this.context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The service's enabled state is a one-time marker. Once it is enabled below,
                    // later runs skip the migration.
                    if (this.context.getPackageManager().getComponentEnabledSetting(name)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // Current application locales: from the first live delegate's locale service, else the stored ones
                        LocaleListCompat current;
                        // The labelled block lets a found locale list skip the empty-list fallback
                        // with break resolve.
                        resolve: {
                            if (BuildCompat.isAtLeastT()) {
                                Iterator iterator = ActivityTracker.activeDelegates.iterator();
                                while (true) {
                                    SetIterator setIterator = (SetIterator) iterator;
                                    Object localeManager;
                                    if (setIterator.hasNext()) {
                                        // Trackers are held through WeakReference; cleared ones
                                        // and delegates without a context are skipped and the next
                                        // entry is tried.
                                        ActivityTracker tracker = (ActivityTracker) ((WeakReference) setIterator.next()).get();
                                        if (tracker == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((ActivityDelegate) tracker).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    // The search stops at the first delegate with a context: if
                                    // its locale service is null, or no entries are left, current
                                    // falls back to the empty list rather than trying later
                                    // delegates.
                                    if (localeManager != null) {
                                        LocaleList list = LocaleListCompatHelper.getLocales(localeManager);
                                        current = LocaleListCompat.wrap(list);
                                        break resolve;
                                    }
                                    break;
                                }
                                current = LocaleListCompat.getEmptyLocaleList();
                            } else {
                                // Otherwise the stored requestedLocales are used, with null
                                // treated as an empty list.
                                current = ActivityTracker.requestedLocales;
                                if (current == null) {
                                    current = LocaleListCompat.getEmptyLocaleList();
                                }
                            }
                        }

                        // Only an empty current list leads to a write, so locales the platform
                        // already reports are never overwritten; a null locale service skips the
                        // write, but the component is still enabled below.
                        if (current.isEmpty()) {
                            String localeTags = AppUtils.getLocaleTags(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleListCompatHelper.setLocales(localeManager, LocaleStringHelper.forLanguageTags(localeTags));
                            }
                        }

                        // DONT_KILL_APP keeps the process running while the component state
                        // changes.
                        this.context.getPackageManager().setComponentEnabledSetting(name,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }

                // Set on every run of this branch, whatever the API level or the component's
                // state.
                ActivityTracker.localesChecked = true;
            }
        }

    }
}
