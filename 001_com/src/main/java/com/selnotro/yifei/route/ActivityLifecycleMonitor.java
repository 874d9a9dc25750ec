/*
 * Keeps a shared list, newest last, of weak references to every Activity created after a monitor
 * is built, so routing code can find the current screen without keeping any screen alive. Creating
 * a screen appends to the list. Destroying one removes it, along with any references the collector
 * has already cleared, and both lookups scan from the end. A closing screen is also handed to
 * Routerfit.deliverResult with RESULT_CANCELED and no data: once when it pauses while finishing,
 * and once when it is destroyed for any reason other than a configuration change.
 */
package com.selnotro.yifei.route;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建的 Activity，给出最上层（最后创建、未在关闭）的一个；
 * 打开时带回调的页面在关闭时把未设的结果（RESULT_CANCELED）交回
 */
public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every monitor instance shares one list. Every read and write locks on the list
     * itself, so no lookup sees it halfway through a change.
     */
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    /** Tracks the Activities of the Application it is registered on, from then on. */
    public ActivityLifecycleMonitor() {
        // Clearing drops screens recorded under an earlier monitor, which this one would otherwise
        // still report.
        synchronized (activities) {
            activities.clear();
        }
    }

    public static Activity getTopActivity() {
        synchronized (activities) {
            // Example: for a list [A, B] where B is finishing, this returns A, while
            // getLastActivity returns B. A cleared reference is skipped here but not removed.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i).get();
                if (activity != null && !activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    /** The last created Activity not yet destroyed, finishing or not (the screen that sets its result). */
    static Activity getLastActivity() {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i).get();
                if (activity != null) {
                    return activity;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.isFinishing()) {
            Routerfit.deliverResult(activity, Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A screen rebuilt for a configuration change keeps its pending result; only a real end
        // reports the cancel.
        if (!activity.isChangingConfigurations()) {
            Routerfit.deliverResult(activity, Activity.RESULT_CANCELED, null);
        }
        synchronized (activities) {
            // Walks backwards so that removing index i does not shift entries not yet visited. It
            // also prunes references whose screens were already collected.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity a = activities.get(i).get();
                if (a == null || a == activity) {
                    activities.remove(i);
                }
            }
        }
    }
}
