/*
 * Click listener that HouseMainActivity sets on one of its buttons to open the
 * "/App/ActivityMemberRegisterList" route. onClick wraps the click in an AspectJ join point built
 * from a static part that all instances share, then throttleClick asks ClickThrottleAspect and a
 * per-view timestamp tag whether navigate should run. If any step of that check throws, it
 * navigates anyway.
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

class MemberRegisterClickListener implements View.OnClickListener {
    /**
     * Created once by the static initializer; every instance and every click reuses it.
     */
    private static JoinPoint.StaticPart staticPart;

    /**
     * Supplies the context that navigate starts the route from.
     */
    final HouseMainActivity activity;

    static {
        initStaticPart();
    }

    MemberRegisterClickListener(HouseMainActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("HouseMainActivity.java", MemberRegisterClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house.activity.main.HouseMainActivity$5",
                        "android.view.View", "v", "", "void"), 143);
    }

    private static final void navigate(MemberRegisterClickListener listener, View view, JoinPoint point) {
        // Navigation depends only on the stored activity; the view and join point parameters are
        // not read.
        ARouter.getInstance().build("/App/ActivityMemberRegisterList").navigation(listener.activity.getActivity());
    }

    // Runs the click unless the same view was clicked again within the throttle interval
    private static final void throttleClick(MemberRegisterClickListener listener, View view, JoinPoint point,
                                            ClickThrottleAspect aspect, ProceedingJoinPoint proceedingPoint) {
        boolean proceeded = false;
        try {
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method carrying OnClickExcept skips throttling, and no timestamp tag is read
                // or written for it.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    ClickThrottleAspect.getTag();
                    proceeded = true;
                    navigate(listener, view, proceedingPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingPoint.getArgs());
            // With no view among the join point arguments, no timestamp can be stored, so the
            // click is let through.
            if (clickedView == null) {
                ClickThrottleAspect.getTag();
                proceeded = true;
                navigate(listener, view, proceedingPoint);
                return;
            }
            // The view's tag under key -7 holds the time of its last accepted click. Example: a
            // first click finds null, stores the current time and navigates; a repeat click hands
            // the stored time to isClickAllowed.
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
                // Only accepted clicks refresh the timestamp, so a burst of rejected clicks does
                // not push the window further out.
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                navigate(listener, view, proceedingPoint);
                return;
            }
            // A throttled click stops here and nothing is opened.
            ClickThrottleAspect.getTag();
            new StringBuilder().append("throttle the click event, view id = ").append(clickedView.getId());
        } catch (Throwable e) {
            if (proceeded) {
                throw e;
            }
            // Any throwable from the checks is printed and the route is still opened, so a failure
            // in throttling does not swallow the click.
            e.printStackTrace();
            ClickThrottleAspect.getTag();
            e.getMessage();
            navigate(listener, view, proceedingPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // The join point names this listener as both caller and target with v as its only
        // argument; throttleClick receives it twice, once cast to ProceedingJoinPoint, which works
        // because Factory.makeJP returns an object implementing both.
        JoinPoint point = Factory.makeJP(staticPart, this, this, v);
        throttleClick(this, v, point, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

}
