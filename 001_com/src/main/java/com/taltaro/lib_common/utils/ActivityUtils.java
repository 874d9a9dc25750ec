package com.taltaro.lib_common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The login flow's screens, kept so they can all be closed when the flow ends. */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Duplicates are allowed, and removeActivity drops only one occurrence.
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        // This iterates over a copy because finishing may call removeActivity and change the list
        // mid-loop.
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) a.finish();
        }
        activities.clear();
    }
}
