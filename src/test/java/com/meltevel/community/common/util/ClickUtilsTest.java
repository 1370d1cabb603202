/*
 * Exercises the ClickUtils throttle by sending real touch sequences to views, so clicks go through
 * the view's own click handling instead of calling listeners directly. setUp lays two 100 by 100
 * views out in a 400 by 400 root so a touch at (10, 10) falls inside each one, and tap() runs the
 * main looper afterwards so the click posted on ACTION_UP is delivered before the counters are
 * read. Listeners are set before or after the ClickUtils call, matching the two orders screens
 * use. The tests cover a window shared by views passed in one call, the pressed effect on its own,
 * and the debouncing listener that keeps one window per view.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The click throttle screens set up with ClickUtils (before or after their listeners). */
@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {
    private Activity activity;
    /**
     * Click counts: index 0 for first, index 1 for second.
     */
    private final int[] clicks = new int[2];
    private View first;
    private View second;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        first = new View(activity);
        second = new View(activity);
        root.addView(first, 100, 100);
        // Both views sit at the same corner, which does not matter because tap() dispatches
        // straight to the view instead of hit-testing the root.
        root.addView(second, 100, 100);
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
    }

    /**
     * Plain counting listeners; each test calls this either before or after the ClickUtils call.
     */
    private void listen() {
        first.setOnClickListener(v -> clicks[0]++);
        second.setOnClickListener(v -> clicks[1]++);
    }

    /**
     * A down and an up at the same point 10 ms apart make a click; idling the main looper runs the
     * click the view posted on the up event.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewsOfOneCallShareTheWindowViewsOfSeparateCallsDoNot() {
        listen();
        ClickUtils.applyGlobalDebouncing(first, second);
        tap(first);
        tap(second);
        // The views were passed in one call, so they share one window: the tap on first counts and
        // the tap on second, inside that window, is dropped.
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);

        // Moving the clock past the window lets the next taps through; after separate calls each
        // view has its own window, so first reaches 2 and second 1.
        SystemClock.sleep(ClickUtils.DEBOUNCE_WINDOW_MS + 10);
        ClickUtils.applyGlobalDebouncing(first);
        ClickUtils.applyGlobalDebouncing(second);
        tap(first);
        tap(second);
        assertEquals(2, clicks[0]);
        assertEquals(1, clicks[1]);
    }

    @Test
    public void pressedEffectAloneDoesNotThrottle() {
        // The pressed effect is applied before the listener is set, and two quick taps both count,
        // so it adds no throttling.
        ClickUtils.applyPressedEffect(first);
        listen();
        tap(first);
        tap(first);
        assertEquals(2, clicks[0]);
        // Once the tap has finished the view is back at full opacity.
        assertEquals(1f, first.getAlpha(), 0f);
    }

    @Test
    public void debouncingListenerRunsOncePerWindowPerView() {
        ClickUtils.OnDebouncingClickListener listener = new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                clicks[v == first ? 0 : 1]++;
            }
        };
        // One listener instance: a second click on first inside the window is dropped, but second
        // still counts, so the window is kept per view.
        listener.onClick(first);
        listener.onClick(first);
        listener.onClick(second);
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
        // A wait of exactly DEBOUNCE_WINDOW_MS is enough for first to click again.
        SystemClock.sleep(ClickUtils.DEBOUNCE_WINDOW_MS);
        listener.onClick(first);
        assertEquals(2, clicks[0]);
    }
}
