/*
 * Opens the house-code dialog for the activity's house when that button is tapped, through the
 * same per-view click throttle as the other buttons. onClick builds a join point from the shared
 * static part, and throttleClick decides from tag -7 of the tapped view whether doClick may run.
 * The dialog reports a changed code to a HouseCodeChangedCallback, which updates the house and
 * posts refresh events. The button only appears when punitHouse.isOpenHouseCode() was true in
 * initViews.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.module.house.dialog.HouseCodeDialog;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class HouseCodeClickListener implements View.OnClickListener {
    /**
     * Join point metadata shared by all instances; it is set in preClinit and read in onClick.
     */
    private static JoinPoint.StaticPart staticPart;
    /**
     * Supplies the AppCompat object, the host activity for show, and punitHouse.
     */
    final HouseMemberActivity activity;

    static {
        // Prepares staticPart at class load, so onClick never sees it unset.
        preClinit();
    }

    HouseCodeClickListener(HouseMemberActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("HouseMemberActivity.java", HouseCodeClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house2.activity.HouseMemberActivity$6",
                        "android.view.View", "v", "", "void"), 175);
    }

    private static final void doClick(HouseCodeClickListener listener, View view, JoinPoint joinPoint) {
        // The callback is given this listener; the house it updates is the one the dialog passes
        // back.
        HouseCodeDialog dialog = new HouseCodeDialog(listener.activity.getAppCompat(), listener.activity.punitHouse,
                new HouseCodeChangedCallback(listener));
        dialog.show(listener.activity.getActivity());
    }

    // 点击防抖：未标注 @OnClickExcept 时，同一视图两次点击间隔过短则忽略本次点击
    private static final void throttleClick(HouseCodeClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Lets the catch block rethrow dialog errors but recover from throttle errors.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // OnClickExcept disables throttling for the annotated method.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getLogTag();
                    proceeded = true;
                    doClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            // No view in the arguments: the dialog opens without any timing check.
            if (clickedView == null) {
                OnClickAspect.getLogTag();
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // tag -7 保存该视图上次点击的时间
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // A view with no stored time is stamped now and the dialog opens.
            if (lastClickTime == null) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // If the interval since the last accepted tap has elapsed, the stamp is refreshed and
            // the dialog opens.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Too soon after the last accepted tap: nothing is shown and the stamp is left alone.
            OnClickAspect.getLogTag();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            if (proceeded) {
                // Errors from opening the dialog are not swallowed.
                throw e;
            }
            // If the check itself failed, the error is printed and the dialog opens anyway.
            e.printStackTrace();
            OnClickAspect.getLogTag();
            e.getMessage();
            doClick(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped view is the only argument recorded in the join point.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
