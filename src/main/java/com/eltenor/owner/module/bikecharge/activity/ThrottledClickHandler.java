/*
 * Click listener for the record text that throttles taps before calling the presenter's refresh().
 * Each click wraps the view in an AspectJ join point describing an onClick of the activity and
 * passes it to throttleClick along with the shared OnClickAspect. The action runs directly when
 * the method is annotated with OnClickExcept or the aspect finds no clicked view. Otherwise a
 * timestamp kept in the view's tag -7 lets through only the first tap and taps after the aspect's
 * interval, storing the time of each one accepted. A failure in the check still runs the action,
 * and a failure in the action is rethrown.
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

class ThrottledClickHandler implements View.OnClickListener {
    /**
     * Created once when the class loads and reused for every click and every instance.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("BikeChargeRegionListActivity.java", ThrottledClickHandler.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.module.bikecharge.activity.BikeChargeRegionListActivity$4", "android.view.View", "v", "",
                "void"), 115);
    }

    /**
     * Used by performClick to reach the activity's package-visible presenter.
     */
    final BikeChargeRegionListActivity activity;

    ThrottledClickHandler(BikeChargeRegionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        /**
         * {@link  ThrottledClickHandler#throttleClick(ThrottledClickHandler, View, JoinPoint, OnClickAspect, ProceedingJoinPoint) }
         */
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        // The join point is cast to ProceedingJoinPoint so throttleClick can read its signature
        // and arguments.
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void performClick(ThrottledClickHandler _this, View v, JoinPoint joinPoint) {
        // The throttled action, run once per accepted click.
        _this.activity.presenter.refresh();
    }

    private static final void throttleClick(ThrottledClickHandler _this, View v, JoinPoint joinPoint, OnClickAspect aspect,
                                            ProceedingJoinPoint proceedingJoinPoint) {
        // Becomes true right before the action, so errors from the action are told apart from
        // errors in the check.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                // If the method lookup yields null, the click is treated as unannotated and goes
                // on to the time check.
                boolean hasAnnotation = method != null && method.isAnnotationPresent(OnClickExcept.class);
                // 如果有指定类型的注解，则不进行代理检查
                if (hasAnnotation) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    performClick(_this, v, proceedingJoinPoint);
                    return;
                }
            }
            /********************代理检查是否过快点击*****************/
            View viewById = aspect.findClickedView(proceedingJoinPoint.getArgs());
            if (viewById == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                performClick(_this, v, proceedingJoinPoint);
                return;
            }
            // Last accepted click time for this view as a Long; null on a view this check has not
            // accepted before.
            Long lastClickTime = (Long) viewById.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getTagKey();
                viewById.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                performClick(_this, v, proceedingJoinPoint);
                return;
            }
            // Once the interval has passed, the new time replaces the old one before the action
            // runs.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getTagKey();
                viewById.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                performClick(_this, v, proceedingJoinPoint);
                return;
            }
            // The click is dropped without updating the tag. For example, with 1000 ms stored, a
            // tap at 1150 ms that isIntervalElapsed rejects still leaves 1000 ms as the reference.
            OnClickAspect.getTagKey();
            String msg = "throttle the click event, view id = " + viewById.getId();
        } catch (Throwable e) {
            // Only errors raised before the action are swallowed; the action's own errors
            // propagate to the caller.
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            OnClickAspect.getTagKey();
            e.getMessage();
            performClick(_this, v, proceedingJoinPoint);
        }
    }
}
