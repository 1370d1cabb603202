package com.meltevel.community.common.util;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click helpers for views: a pressed look (alpha or scale while the finger is down) and a
 * throttle that drops taps which come within DEBOUNCE_WINDOW_MS of the last accepted tap. The
 * throttle sits in the view's touch handling, so it may be set up before or after the view's click
 * listener. The views handed in one throttle call share one window (a tap on any of them holds off
 * all of them); applySingleDebouncing throttles each view on its own.
 */
public class ClickUtils {
    /** Taps closer than this to the last accepted tap are dropped. */
    public static final long DEBOUNCE_WINDOW_MS = 500L;

    private static final float PRESSED_ALPHA = 0.6f;
    private static final float PRESSED_SCALE = 0.95f;

    private static final Map<View, ClickTouch> TOUCHES = new WeakHashMap<>();

    private ClickUtils() {
    }

    /** A click listener that runs onDebouncingClick at most once per window for each view. */
    public abstract static class OnDebouncingClickListener implements View.OnClickListener {
        private final Map<View, Long> lastClicks = new WeakHashMap<>();

        @Override
        public final void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            Long last = lastClicks.get(v);
            if (last != null && now - last >= 0 && now - last < DEBOUNCE_WINDOW_MS) {
                return;
            }
            lastClicks.put(v, now);
            onDebouncingClick(v);
        }

        public abstract void onDebouncingClick(View v);
    }

    // ---- pressed look ----

    public static void applyPressedEffect(View... views) {
        applyEffect(ClickTouch.EFFECT_ALPHA, views);
    }

    public static void applyPressedEffects(View... views) {
        applyEffect(ClickTouch.EFFECT_ALPHA, views);
    }

    public static void applyClickEffect(View... views) {
        applyEffect(ClickTouch.EFFECT_ALPHA, views);
    }

    public static void applyPressedStyle(View... views) {
        applyEffect(ClickTouch.EFFECT_ALPHA, views);
    }

    public static void applyItemPressedEffect(View... views) {
        applyEffect(ClickTouch.EFFECT_ALPHA, views);
    }

    public static void applyPressedBackground(View... views) {
        applyEffect(ClickTouch.EFFECT_ALPHA, views);
    }

    public static void applyPressedViewAlpha(View... views) {
        applyEffect(ClickTouch.EFFECT_ALPHA, views);
    }

    public static void applyPressedViewScale(View... views) {
        applyEffect(ClickTouch.EFFECT_SCALE, views);
    }

    // ---- throttle: the views of one call share one window ----

    public static void applyGlobalDebouncing(View... views) {
        throttleGroup(views);
    }

    public static void applyDebouncing(View... views) {
        throttleGroup(views);
    }

    public static void applyClickThrottle(View... views) {
        throttleGroup(views);
    }

    public static void applyThrottle(View... views) {
        throttleGroup(views);
    }

    public static void throttle(View... views) {
        throttleGroup(views);
    }

    public static void debounce(View... views) {
        throttleGroup(views);
    }

    public static void debounceClicks(View... views) {
        throttleGroup(views);
    }

    public static void setClickDebounce(View... views) {
        throttleGroup(views);
    }

    public static void preventDoubleClick(View... views) {
        throttleGroup(views);
    }

    public static void bindClick(View... views) {
        throttleGroup(views);
    }

    public static void initClickTags(View... views) {
        throttleGroup(views);
    }

    /** Throttles each view on its own window. */
    public static void applySingleDebouncing(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            throttleGroup(view);
        }
    }

    /** Widens the view's touch area by the given dp on every side (through its parent). */
    public static void expandClickArea(final View view, final int expandDp) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, expandDp,
                        view.getResources().getDisplayMetrics());
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.left -= px;
                rect.top -= px;
                rect.right += px;
                rect.bottom += px;
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    private static void applyEffect(int effect, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                touchOf(view).effect = effect;
            }
        }
    }

    private static void throttleGroup(View... views) {
        if (views == null) {
            return;
        }
        long[] window = new long[]{Long.MIN_VALUE};
        for (View view : views) {
            if (view != null) {
                touchOf(view).lastAccepted = window;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private static ClickTouch touchOf(View view) {
        ClickTouch touch = TOUCHES.get(view);
        if (touch == null) {
            touch = new ClickTouch();
            TOUCHES.put(view, touch);
            view.setOnTouchListener(touch);
        }
        return touch;
    }

    /** The touch handling behind both helpers; never consumes a tap it lets through. */
    static class ClickTouch implements View.OnTouchListener {
        static final int EFFECT_NONE = 0;
        static final int EFFECT_ALPHA = 1;
        static final int EFFECT_SCALE = 2;

        int effect = EFFECT_NONE;
        /** Shared by the views of one throttle group; null when the view is not throttled. */
        long[] lastAccepted;
        private boolean swallowing;
        private float restAlpha = 1f;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    swallowing = lastAccepted != null && isInWindow(lastAccepted[0], SystemClock.elapsedRealtime());
                    if (swallowing) {
                        return true;
                    }
                    press(v);
                    return false;
                case MotionEvent.ACTION_UP:
                    if (swallowing) {
                        return true;
                    }
                    release(v);
                    if (lastAccepted != null && isInside(v, event)) {
                        lastAccepted[0] = SystemClock.elapsedRealtime();
                    }
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    if (!swallowing) {
                        release(v);
                    }
                    return swallowing;
                default:
                    return swallowing;
            }
        }

        static boolean isInWindow(long last, long now) {
            return last != Long.MIN_VALUE && now - last >= 0 && now - last < DEBOUNCE_WINDOW_MS;
        }

        private static boolean isInside(View v, MotionEvent event) {
            return event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
        }

        private void press(View v) {
            if (effect == EFFECT_ALPHA) {
                restAlpha = v.getAlpha();
                v.setAlpha(restAlpha * PRESSED_ALPHA);
            } else if (effect == EFFECT_SCALE) {
                v.setScaleX(PRESSED_SCALE);
                v.setScaleY(PRESSED_SCALE);
            }
        }

        private void release(View v) {
            if (effect == EFFECT_ALPHA) {
                v.setAlpha(restAlpha);
            } else if (effect == EFFECT_SCALE) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
        }
    }
}
