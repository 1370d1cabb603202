/*
 * Click listener that HouseMainActivity sets on one of its buttons to open the
 * "/App/ActivityFaceCheckList" route. Every click is turned into an AspectJ join point from a
 * static part shared by all instances and passed with ClickThrottleAspect to throttleClick.
 * throttleClick navigates unless a timestamp kept on the clicked view shows a repeat that the
 * aspect rejects, and it navigates anyway when its own checks throw.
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

class FaceCheckClickListener implements View.OnClickListener {
    /**
     * Built a single time in the static initializer and shared across all instances and clicks.
     */
    private static JoinPoint.StaticPart staticPart;

    /**
     * Held only so navigate has an activity context to start the route from.
     */
    final HouseMainActivity activity;

    static {
        initStaticPart();
    }

    FaceCheckClickListener(HouseMainActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("HouseMainActivity.java", FaceCheckClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house.activity.main.HouseMainActivity$6",
                        "android.view.View", "v", "", "void"), 150);
    }

    private static final void navigate(FaceCheckClickListener listener, View view, JoinPoint point) {
        // Uses just the listener's activity; the view and join point passed in are ignored.
        ARouter.getInstance().build("/App/ActivityFaceCheckList").navigation(listener.activity.getActivity());
    }

    // Runs the click unless the same view was clicked again within the throttle interval
    private static final void throttleClick(FaceCheckClickListener listener, View view, JoinPoint point,
                                            ClickThrottleAspect aspect, ProceedingJoinPoint proceedingPoint) {
        boolean proceeded = false;
        try {
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // An OnClickExcept method is exempt from throttling and leaves the timestamp tag
                // untouched.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    ClickThrottleAspect.getTag();
                    proceeded = true;
                    navigate(listener, view, proceedingPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingPoint.getArgs());
            // No view found in the arguments means no timestamp can be kept, so the click proceeds
            // unthrottled.
            if (clickedView == null) {
                ClickThrottleAspect.getTag();
                proceeded = true;
                navigate(listener, view, proceedingPoint);
                return;
            }
            // Tag key -7 on the clicked view stores when it last passed. Example: the first click
            // sees null, records the current time and navigates; a second click soon after has its
            // stored time judged by isClickAllowed.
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
                // The stored time moves forward only on accepted clicks, so the wait is measured
                // from the last click that got through.
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigate(listener, view, proceedingPoint);
                return;
            }
            // A rejected click falls through to the end without opening anything.
            ClickThrottleAspect.getTag();
            new StringBuilder().append("throttle the click event, view id = ").append(clickedView.getId());
        } catch (Throwable e) {
            if (proceeded) {
                throw e;
            }
            // Errors in the checks are printed and navigation still happens, so the button keeps
            // working even when throttling fails.
            e.printStackTrace();
            ClickThrottleAspect.getTag();
            e.getMessage();
            navigate(listener, view, proceedingPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // One join point serves as both JoinPoint and ProceedingJoinPoint; the cast holds because
        // Factory.makeJP returns an object implementing both. This listener is both caller and
        // target, and v is the sole argument.
        JoinPoint point = Factory.makeJP(staticPart, this, this, v);
        throttleClick(this, v, point, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

}
