/*
 * A static join point description is built once when the class loads. Each onClick makes a
 * JoinPoint from it and passes ClickThrottleAspect an around-closure whose state holds this
 * listener, the clicked view and that join point, in that order. handleClick is the click body and
 * forwards the view to the layout's onTabClicked.
 */
package com.eltenor.owner.base.widget.tablayout;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click on a tab of CommonScrollTabLayout. As with the other woven listeners, onClick wraps the
 * click in a join point and SlidingTabClickClosure, and the click throttle decides whether
 * handleClick runs.
 */
class SlidingTabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart;

    static {
        Factory factory = new Factory("CommonScrollTabLayout.java", SlidingTabClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.base.widget.tablayout.SlidingTabClickListener", "android.view.View", "v", "", "void"), 1);
    }

    final CommonScrollTabLayout layout;

    SlidingTabClickListener(CommonScrollTabLayout layout) {
        this.layout = layout;
    }

    static void handleClick(SlidingTabClickListener listener, View v, JoinPoint joinPoint) {
        listener.layout.onTabClicked(v);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickThrottleAspect.aspectOf().aroundClick(new SlidingTabClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Rethrows whatever the aspect throws unchanged, checked exceptions included, instead
            // of wrapping it.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
