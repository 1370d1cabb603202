/*
 * Handles taps on the select-all area of MessageActivity by flipping whether every row is checked
 * and redrawing the footer's select-all state, behind a click throttle. onClick turns each tap
 * into an AspectJ join point and passes it with the OnClickAspect instance to aroundClick, which
 * runs toggleSelectAll or drops the tap. The throttle's state is the last accepted click time,
 * kept as a tag on the tapped View.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class SelectAllClickListener implements View.OnClickListener {

    /**
     * Initialized once in the static block and shared across instances; onClick attaches the
     * tapped view to it for each click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    final MessageActivity  activity;

    static {
        initStaticPart();
    }

    SelectAllClickListener(final MessageActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("MessageActivity.java", SelectAllClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.main.activity.MessageActivity$5", "android.view.View",
                "v", "", "void"), 132);
    }

    private static final void toggleSelectAll(SelectAllClickListener activity,View v, JoinPoint joinPoint) {
        // The new state is the opposite of the current one, so a tap with every row checked clears
        // them all; the change stays local to the adapter with no presenter call.
        activity.activity.adapter.setAllChecked(!activity.activity.adapter.isAllChecked());
        // Brings the icon, label and color in line with the new all-checked state.
        activity.activity.updateSelectAllState();
    }

    /**
     * 防快速重复点击：方法带 OnClickExcept 注解或取不到 View 时直接执行，否则按 View 上记录的上次点击时间节流。
     */
    private static final void aroundClick(SelectAllClickListener activity, View v, JoinPoint joinPoint,
                                          OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Once true, a failure comes from the toggle itself and is rethrown; before that, a
        // failure in the checks is printed and the toggle still runs.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getTag();
                    proceeded = true;
                    toggleSelectAll(activity, v, proceedingJoinPoint);
                    return;
                }
            }
            View view = aspect.findViewFromArgs(proceedingJoinPoint.getArgs());
            if (view == null) {
                OnClickAspect.getTag();
                proceeded = true;
                toggleSelectAll(activity, v, proceedingJoinPoint);
                return;
            }
            // Key -7 on the view stores when the last click went through; if absent, this click
            // runs and records the current time.
            Long lastClickTime = (Long) view.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getTag();
                view.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                toggleSelectAll(activity, v, proceedingJoinPoint);
                return;
            }
            // Only clicks that run update the stored time, so taps rejected by canClick neither
            // toggle the selection nor extend the wait.
            if (aspect.canClick(lastClickTime)) {
                OnClickAspect.getTag();
                view.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                toggleSelectAll(activity, v, proceedingJoinPoint);
                return;
            }
            OnClickAspect.getTag();
            String message = "throttle the click event, view id = " + view.getId();
        } catch (Throwable e) {
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            OnClickAspect.getTag();
            e.getMessage();
            toggleSelectAll(activity, v, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener acts as both this and target and v is the sole argument; findViewFromArgs
        // reads the view to throttle from those arguments.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        aroundClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
