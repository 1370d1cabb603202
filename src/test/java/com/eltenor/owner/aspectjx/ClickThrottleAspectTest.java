/*
 * Checks ClickThrottleAspect.aroundClick in two cases: a second click on the same view within
 * THROTTLE_INTERVAL_MS is dropped, and a listener marked @OnClickExcept gets every click through.
 * The view's tag under CLICK_TAG_KEY holds the time of the last accepted click, and the first test
 * rewrites it to age that click instead of waiting. ExceptListener reuses the parent's woven path,
 * so the two listeners differ only in the annotation.
 */
package com.eltenor.owner.aspectjx;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The click throttle as the woven listeners reach it: onClick builds a join point from its static
 * part, packs it into a closure and hands it to ClickThrottleAspect.aroundClick.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickThrottleAspectTest {

    /** A listener woven the way the app's are (its signature names the original anonymous class). */
    static class CountingListener implements View.OnClickListener {
        /**
         * One static part for the class, shared by every join point, naming onClick on
         * SomeActivity's anonymous listener.
         */
        private static final JoinPoint.StaticPart STATIC_PART;

        static {
            Factory factory = new Factory("SomeActivity.java", CountingListener.class);
            STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.eltenor.owner.SomeActivity$1", "android.view.View", "v", "", "void"), 10);
        }

        int clicks;

        /**
         * The body the closure runs in place of onClick; the counter shows how many clicks the
         * aspect let through.
         */
        static void onClickBody(CountingListener listener, View v, JoinPoint joinPoint) {
            listener.clicks++;
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(STATIC_PART, this, this, v);
                // The aspect either calls the closure's run, which counts the click, or returns
                // without it, which drops the click.
                ClickThrottleAspect.aspectOf().aroundClick(new Closure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }

    static class ExceptListener extends CountingListener {
        @OnClickExcept
        @Override
        public void onClick(View v) {
            // Goes through the parent's woven path; all three clicks in the test must count, so
            // the aspect has to treat this listener as exempt.
            super.onClick(v);
        }
    }

    static class Closure extends AroundClosure {
        Closure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            // Unpacks the state in the same order it was packed in onClick.
            CountingListener.onClickBody((CountingListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    @Test
    public void secondClickWithinIntervalIsDroppedAndALaterOnePasses() {
        View view = new View(RuntimeEnvironment.getApplication());
        CountingListener listener = new CountingListener();

        listener.onClick(view);
        // The same view clicked again at once falls inside the interval, so the counter stays at
        // 1.
        listener.onClick(view);
        assertEquals(1, listener.clicks);

        // the last accepted click lies longer ago than the interval
        view.setTag(ClickThrottleAspect.CLICK_TAG_KEY, System.currentTimeMillis() - ClickThrottleAspect.THROTTLE_INTERVAL_MS);
        // The tag now says the last click was THROTTLE_INTERVAL_MS ago, so by the time the aspect
        // reads the clock at least the full interval has passed and the click counts.
        listener.onClick(view);
        assertEquals(2, listener.clicks);
    }

    @Test
    public void onClickExceptIsNeverThrottled() {
        View view = new View(RuntimeEnvironment.getApplication());
        ExceptListener listener = new ExceptListener();

        // Three back-to-back clicks on one view; a throttled listener would count only 1.
        listener.onClick(view);
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(3, listener.clicks);
    }
}
