/*
 * Click listener that HouseMainActivity sets on one of its buttons to open the
 * "/App/ActivityHouseAdd" route. Each click builds an AspectJ join point from a shared static part
 * and passes it with ClickThrottleAspect to throttleClick. throttleClick decides from a timestamp
 * tag on the clicked view whether navigate runs, and it falls back to navigating if any check
 * throws.
 */
package com.eltenor.owner.module.house.activity.main;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class AddHouseClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance, so each click only builds
     * its own join point.
     */
    private static JoinPoint.StaticPart staticPart;

    /**
     * Kept so navigate can start the route from the activity's context.
     */
    final HouseMainActivity activity;

    static {
        initStaticPart();
    }

    AddHouseClickListener(HouseMainActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("HouseMainActivity.java", AddHouseClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house.activity.main.HouseMainActivity$4",
                        "android.view.View", "v", "", "void"), 136);
    }

    private static final void navigate(AddHouseClickListener listener, View view, JoinPoint point) {
        // Only the listener's activity is used; the view and join point arguments play no part in
        // navigation.
        ARouter.getInstance().build("/App/ActivityHouseAdd").navigation(listener.activity.getActivity());
    }

    // Runs the click unless the same view was clicked again within the throttle interval
    private static final void throttleClick(AddHouseClickListener listener, View view, JoinPoint point,
                                            ClickThrottleAspect aspect, ProceedingJoinPoint proceedingPoint) {
        boolean proceeded = false;
        try {
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method marked OnClickExcept bypasses throttling entirely, so no timestamp is
                // read or written.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    ClickThrottleAspect.getTag();
                    proceeded = true;
                    navigate(listener, view, proceedingPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingPoint.getArgs());
            // When the arguments hold no view, there is nowhere to keep a timestamp, so the click
            // goes through unthrottled.
            if (clickedView == null) {
                ClickThrottleAspect.getTag();
                proceeded = true;
                navigate(listener, view, proceedingPoint);
                return;
            }
            // The time of the last accepted click is kept on the view itself under tag key -7.
            // Example: the first click finds no tag, stores the current time and navigates; a
            // click 200 ms later passes that stored time to isClickAllowed.
            Long lastClickTime = (Long) clickedView.getTag(-7);
            if (lastClickTime == null) {
                ClickThrottleAspect.getTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigate(listener, view, proceedingPoint);
                return;
            }
            if (aspect.isClickAllowed(lastClickTime)) {
                ClickThrottleAspect.getTag();
                // The timestamp is rewritten only when a click is accepted, so the interval always
                // counts from the last accepted click, not from the last attempt.
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigate(listener, view, proceedingPoint);
                return;
            }
            // A rejected click ends here without navigating.
            ClickThrottleAspect.getTag();
            new StringBuilder().append("throttle the click event, view id = ").append(clickedView.getId());
        } catch (Throwable e) {
            if (proceeded) {
                throw e;
            }
            // If anything in the checks throws, the stack trace is printed and navigation still
            // runs, so an error never leaves the button doing nothing.
            e.printStackTrace();
            ClickThrottleAspect.getTag();
            e.getMessage();
            navigate(listener, view, proceedingPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // The same object is passed as JoinPoint and as ProceedingJoinPoint; the cast relies on
        // Factory.makeJP returning an object that implements both. This listener is both the
        // caller and the target, and v is the only argument.
        JoinPoint point = Factory.makeJP(staticPart, this, this, v);
        throttleClick(this, v, point, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

}
