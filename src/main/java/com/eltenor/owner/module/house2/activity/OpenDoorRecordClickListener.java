/*
 * Opens the door-record list for the activity's house when that button is tapped, behind the
 * shared per-view click throttle. onClick builds a join point, and throttleClick reads the last
 * accepted time from tag -7 of the tapped view before calling doClick. The button is visible only
 * when punitHouse.isShowDoorRecord() was true in initViews. doClick reads punitHouse at tap time,
 * so it reflects any changes made to that object since.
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

class OpenDoorRecordClickListener implements View.OnClickListener {
    /**
     * Join point metadata prepared once per class and reused for every tap.
     */
    private static JoinPoint.StaticPart staticPart;
    /**
     * Source of punitHouse and of the activity used for navigation.
     */
    final HouseMemberActivity activity;

    static {
        // Initializes staticPart before any instance handles a click.
        preClinit();
    }

    OpenDoorRecordClickListener(HouseMemberActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("HouseMemberActivity.java", OpenDoorRecordClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house2.activity.HouseMemberActivity$5",
                        "android.view.View", "v", "", "void"), 165);
    }

    private static final void doClick(OpenDoorRecordClickListener listener, View view, JoinPoint joinPoint) {
        // Unlike the other routes, burId is sent as an int after a cast. The cast keeps only the
        // low 32 bits, so 4294967297 would arrive as 1. type is also sent.
        ARouter.getInstance()
                .build("/App/ActivityHouse2OpenDoorRecordList")
                .withLong("punitId", listener.activity.punitHouse.getPunitId())
                .withInt("type", listener.activity.punitHouse.getType())
                .withInt("burId", (int) listener.activity.punitHouse.getBurId())
                .navigation(listener.activity.getActivity());
    }

    // 点击防抖：未标注 @OnClickExcept 时，同一视图两次点击间隔过短则忽略本次点击
    private static final void throttleClick(OpenDoorRecordClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Lets the catch block rethrow navigation errors but recover from throttle errors.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // OnClickExcept on the method skips all timing checks.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getLogTag();
                    proceeded = true;
                    doClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            // Without a view there is no stamp to compare, so navigation happens at once.
            if (clickedView == null) {
                OnClickAspect.getLogTag();
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // tag -7 保存该视图上次点击的时间
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // First tap on the button stores now, then navigates.
            if (lastClickTime == null) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Elapsed interval: the stamp is refreshed and navigation happens; rejected taps leave
            // the stamp as it was.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Too soon: no navigation.
            OnClickAspect.getLogTag();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            if (proceeded) {
                // Navigation errors propagate to the caller.
                throw e;
            }
            // Errors from the throttle checks are printed, and navigation still runs once.
            e.printStackTrace();
            OnClickAspect.getLogTag();
            e.getMessage();
            doClick(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
