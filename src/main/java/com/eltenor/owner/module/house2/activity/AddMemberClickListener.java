/*
 * Opens the add-member screen for the activity's current house when the add-member button is
 * tapped, but drops taps that come too soon after the last accepted one on the same view. onClick
 * wraps the tap in an AspectJ join point built from the shared static part. throttleClick then
 * decides whether doClick runs. The time of the last accepted click is stored on the tapped view
 * under tag key -7, so the throttle state belongs to the view rather than to this listener.
 * doClick reads punitHouse from the activity only at tap time, so it must be set before the first
 * accepted tap.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class AddMemberClickListener implements View.OnClickListener {
    /**
     * Join point metadata for onClick, built once per class in preClinit and shared by every
     * instance; onClick hands it to Factory.makeJP on each tap.
     */
    private static JoinPoint.StaticPart staticPart;
    /**
     * Source of punitHouse and the context used for navigation; it is read only when a click is
     * accepted.
     */
    final HouseMemberActivity activity;

    static {
        // Runs at class initialization, so staticPart is already set before any onClick can build
        // a join point from it.
        preClinit();
    }

    AddMemberClickListener(HouseMemberActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("HouseMemberActivity.java", AddMemberClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house2.activity.HouseMemberActivity$3",
                        "android.view.View", "v", "", "void"), 146);
    }

    /**
     * Sends punitId as a long but buId and burId as strings via String.valueOf, then navigates
     * from the activity's context; view and joinPoint are not read.
     */
    private static final void doClick(AddMemberClickListener listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/App/ActivityHouse2AddMember")
                .withLong("punitId", listener.activity.punitHouse.getPunitId())
                .withString("buId", String.valueOf(listener.activity.punitHouse.getBuId()))
                .withString("burId", String.valueOf(listener.activity.punitHouse.getBurId()))
                .navigation(listener.activity.getContext());
    }

    // 点击防抖：未标注 @OnClickExcept 时，同一视图两次点击间隔过短则忽略本次点击
    private static final void throttleClick(AddMemberClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Set just before doClick runs, so the catch block can tell a failure inside the click
        // action from a failure in the throttle checks.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // An onClick carrying OnClickExcept skips throttling altogether and never reads or
                // writes the view's timestamp tag.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getLogTag();
                    proceeded = true;
                    doClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            // findClickedView looks for the view among the join point's arguments; with no view
            // there is nowhere to keep a timestamp, so the click always runs.
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getLogTag();
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // tag -7 保存该视图上次点击的时间
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // First accepted tap on this view: the time is stored before the action runs, so a
            // quick second tap already finds it.
            if (lastClickTime == null) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Only accepted taps refresh the stored time. Example: stored 1000, a rejected tap at
            // 1200 leaves 1000, so the window is still measured from 1000.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Reached only when the interval has not elapsed; doClick is skipped and the tag keeps
            // its old value.
            OnClickAspect.getLogTag();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            // Errors raised by doClick itself propagate unchanged to the caller.
            if (proceeded) {
                throw e;
            }
            // A failure before doClick, such as a non-Long value stored under tag -7, is printed
            // and the click still goes through.
            e.printStackTrace();
            OnClickAspect.getLogTag();
            e.getMessage();
            doClick(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped view v becomes the join point's single argument, which findClickedView later
        // searches.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
