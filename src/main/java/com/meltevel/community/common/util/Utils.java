/*
 * Keeps the process-wide Application and, once init registers LIFECYCLE on it, tracks live
 * activities and counts started ones to tell foreground from background. getApp falls back to
 * reading the current Application by reflection on android.app.ActivityThread and passes it to
 * init, so tracking starts on first use. That is why the readers below call getApp first.
 * Listeners hear onForeground when the started count goes from 0 to 1, and onBackground when it
 * falls back to 0.
 */
package com.meltevel.community.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the Application (init, or looked up from the framework when init has not run yet), the
 * stack of live activities and the foreground / background listeners the other helpers use.
 */
public class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Application app;
    /**
     * Oldest first. An activity is moved to the end when created and when resumed, and dropped
     * when destroyed.
     */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static final List<OnAppStatusChangedListener> STATUS_LISTENERS = new ArrayList<>();
    /**
     * Activities started and not yet stopped, leaving out stops caused by configuration changes.
     */
    private static int startedCount;
    /**
     * Stops caused by a configuration change; each one is paid off by the next start instead of
     * counting as a new start.
     */
    private static int changingCount;

    private Utils() {
    }

    public static void init(Application application) {
        // Ignoring the Application already held keeps the callbacks from being registered twice.
        if (application == null || app == application) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(LIFECYCLE);
    }

    public static Application getApp() {
        // If reflection fails, init receives null and returns, so getApp then returns null.
        if (app == null) {
            init(currentApplication());
        }
        return app;
    }

    public static Context getContext() {
        return getApp();
    }

    /** The live activities, the newest last. */
    static List<Activity> getActivityList() {
        getApp();
        // A copy, so callers can iterate it while the lifecycle callbacks change the list.
        return new ArrayList<>(ACTIVITIES);
    }

    static Activity getTopActivity() {
        List<Activity> list = getActivityList();
        // Walks from the newest activity and skips finishing ones; returns null when none is left.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    static boolean isAppForeground() {
        getApp();
        // The getApp call above makes sure the callbacks are registered before the count is read.
        return startedCount > 0;
    }

    static void addOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        // Duplicates are ignored, so each listener is called once per change.
        if (listener != null && !STATUS_LISTENERS.contains(listener)) {
            STATUS_LISTENERS.add(listener);
        }
    }

    static void removeOnAppStatusChangedListener(OnAppStatusChangedListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static final Application.ActivityLifecycleCallbacks LIFECYCLE = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The restart after a configuration change only uses up the pending count, so a
            // rotation does not report foreground again.
            if (changingCount > 0) {
                changingCount--;
                return;
            }
            startedCount++;
            if (startedCount == 1) {
                // Iterates a copy, so a listener may add or remove listeners while it is being
                // called.
                for (OnAppStatusChangedListener l : new ArrayList<>(STATUS_LISTENERS)) {
                    l.onForeground(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // A stop for a configuration change leaves startedCount alone and records a pending
            // restart instead.
            if (activity.isChangingConfigurations()) {
                changingCount++;
                return;
            }
            // Clamped at zero, so a stop whose start was never counted, such as one before init
            // registered the callbacks, cannot make the count negative.
            startedCount = Math.max(0, startedCount - 1);
            if (startedCount == 0) {
                for (OnAppStatusChangedListener l : new ArrayList<>(STATUS_LISTENERS)) {
                    l.onBackground(activity);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }
}
