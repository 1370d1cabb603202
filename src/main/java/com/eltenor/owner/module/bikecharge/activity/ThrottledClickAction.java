/*
 * Click listener for the scan text that throttles taps before calling the presenter's release().
 * onClick builds an AspectJ join point for an onClick of the activity, with the clicked view as
 * its only argument, and passes it to throttleClick together with the shared OnClickAspect.
 * throttleClick runs the action at once when the method carries OnClickExcept or no clicked view
 * is found. Otherwise it reads the time stored in the view's tag -7 and runs the action only on
 * the first tap or after the aspect's interval has passed, recording the new time. Anything thrown
 * before the action starts is printed and the action runs anyway; anything the action throws
 * propagates.
 */
package com.eltenor.owner.module.bikecharge.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ThrottledClickAction implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; each click only adds its
     * own arguments.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("BikeChargeRegionListActivity.java", ThrottledClickAction.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.module.bikecharge.activity.BikeChargeRegionListActivity$5", "android.view.View", "view", "",
                "void"), 121);
    }

    /**
     * Gives performClick access to the activity's package-visible presenter.
     */
    final BikeChargeRegionListActivity activity;

    ThrottledClickAction(BikeChargeRegionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The listener is passed as both this and target, and the view as the only argument, which
        // findClickedView reads back.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        throttleClick(this, view, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void performClick(ThrottledClickAction _this, View view, JoinPoint joinPoint) {
        _this.activity.presenter.release();
    }

    private static final void throttleClick(ThrottledClickAction _this, View view, JoinPoint joinPoint, OnClickAspect aspect,
                                            ProceedingJoinPoint proceedingJoinPoint) {
        // Set just before the action runs, so the catch block can tell a failure in the throttle
        // check from one thrown by the action.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                // A null method counts as no annotation and falls through to the time check.
                boolean hasAnnotation = method != null && method.isAnnotationPresent(OnClickExcept.class);
                // 如果有指定类型的注解，则不进行代理检查
                if (hasAnnotation) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    performClick(_this, view, proceedingJoinPoint);
                    return;
                }
            }
            /********************代理检查是否过快点击*****************/
            View viewById = aspect.findClickedView(proceedingJoinPoint.getArgs());
            if (viewById == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                performClick(_this, view, proceedingJoinPoint);
                return;
            }
            // Tag -7 holds the time of the last accepted click as a Long; null means this view has
            // not yet passed this check.
            Long lastClickTime = (Long) viewById.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getTagKey();
                viewById.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                performClick(_this, view, proceedingJoinPoint);
                return;
            }
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getTagKey();
                viewById.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                performClick(_this, view, proceedingJoinPoint);
                return;
            }
            // The click is dropped and the stored time is kept, so the wait counts from the last
            // accepted tap. For example, if a tap is accepted at 1000 ms and a tap at 1100 ms is
            // rejected by isIntervalElapsed, 1000 stays stored.
            OnClickAspect.getTagKey();
            String msg = "throttle the click event, view id = " + viewById.getId();
        } catch (Throwable e) {
            // Rethrowing surfaces errors from the action and keeps it from running a second time
            // below.
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            OnClickAspect.getTagKey();
            e.getMessage();
            performClick(_this, view, proceedingJoinPoint);
        }
    }

}
