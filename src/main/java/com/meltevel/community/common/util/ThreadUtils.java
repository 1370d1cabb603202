/*
 * Moves work between threads. Main-thread code either runs inline or is posted to a Handler on the
 * main Looper, and Tasks go to one lazily created scheduled pool of four daemon threads. A Task's
 * run() calls doInBackground on a pool thread and posts the matching callback back through
 * runOnUiThread. Before and after the work it checks its volatile cancelled flag, so a cancel()
 * from any thread stops the result from being delivered. The execute variants all reach the same
 * pool.
 */
package com.meltevel.community.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs code on the main thread (now or after a delay) and Tasks on a background pool: the Task's
 * doInBackground runs on the pool, its onSuccess / onFail / onCancel on the main thread.
 */
public class ThreadUtils {
    /**
     * The Handler is bound to the main Looper when the class loads, so posts from any thread land
     * on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * volatile, so the double-checked creation in getExecutor hands other threads a fully built
     * pool.
     */
    private static volatile ScheduledExecutorService ioPool;

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /** Runs now when on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the call runs synchronously; from any other thread the runnable runs
        // later, after this method has returned.
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        runOnUiThreadDelayed(runnable, delayMillis);
    }

    /** The background pool. */
    public static ScheduledExecutorService getExecutor() {
        // Double-checked locking: the outer test skips the lock once the pool exists, and the
        // inner one stops two threads that both saw null from making two pools.
        if (ioPool == null) {
            synchronized (ThreadUtils.class) {
                if (ioPool == null) {
                    // Shared by every thread the factory makes, so pool threads are numbered 1, 2,
                    // 3, 4 in creation order.
                    final AtomicInteger count = new AtomicInteger();
                    ioPool = Executors.newScheduledThreadPool(4, new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread t = new Thread(r, "community-io-" + count.incrementAndGet());
                            // Daemon threads do not keep the JVM alive on their own.
                            t.setDaemon(true);
                            return t;
                        }
                    });
                }
            }
        }
        return ioPool;
    }

    public static <T> void execute(Task<T> task) {
        getExecutor().execute(task);
    }

    public static <T> void executeByIo(Task<T> task) {
        execute(task);
    }

    public static <T> void executeTask(Task<T> task) {
        execute(task);
    }

    public static <T> void submitTask(Task<T> task) {
        execute(task);
    }

    public static <T> void executeWithDelay(Task<T> task, long delay, TimeUnit unit) {
        // The cancelled check in run() happens when the delay ends, so a Task cancelled while
        // waiting never calls doInBackground.
        getExecutor().schedule(task, delay, unit);
    }

    /**
     * Work for the background pool. Override doInBackground for the work and
     * onSuccess / onFail for the result; cancel() stops the result from being delivered and calls
     * onCancel.
     */
    public abstract static class Task<T> implements Runnable {
        private volatile boolean cancelled;

        public abstract T doInBackground() throws Throwable;

        public void onSuccess(T result) {
        }

        public void onFail(Throwable t) {
        }

        public void onCancel() {
        }

        public boolean isCanceled() {
            return cancelled;
        }

        public void cancel() {
            // A repeated cancel returns here without posting onCancel again.
            if (cancelled) {
                return;
            }
            cancelled = true;
            // onCancel is sent to the main thread even when cancel is called from a pool thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onCancel();
                }
            });
        }

        @Override
        public final void run() {
            // Skips the work entirely when the Task was cancelled before the pool reached it.
            if (cancelled) {
                return;
            }
            try {
                final T result = doInBackground();
                // Checked again after the work, so a cancel during doInBackground drops the
                // result; result is final so the posted runnable can capture it.
                if (cancelled) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable throwable) {
                // A cancel also wins over a failure: no onFail is posted once cancelled is set.
                if (cancelled) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onFail(throwable);
                    }
                });
            }
        }
    }

    /** A Task whose onCancel and onFail need no override. */
    public abstract static class SimpleTask<T> extends Task<T> {
        @Override
        public void onCancel() {
        }

        @Override
        public void onFail(Throwable t) {
        }
    }
}
