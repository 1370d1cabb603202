/*
 * Opens the member editor for the current user's own header row, using the same per-view click
 * throttle as the buttons. showMemberDetail creates this listener with selfMember. Because of
 * that, modifyPermission here is the user's own master flag, which matches what list rows get.
 * onClick builds a join point, and throttleClick checks the time stored in tag -7 of the tapped
 * row before calling doClick. The member is fixed when the header is built, so a later refresh
 * builds a new listener rather than updating this one.
 */
package com.eltenor.owner.module.house2.activity;

import android.content.Intent;
import android.view.View;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.aspect.OnClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class MemberEditClickListener implements View.OnClickListener {
    /**
     * Static join point for onClick, made once in preClinit and reused by every instance.
     */
    private static JoinPoint.StaticPart staticPart;
    final HouseMemberActivity activity;
    /**
     * The record opened for editing; it is captured when the header row is built.
     */
    final HouseMember member;

    static {
        // Sets staticPart as the class loads, before any tap.
        preClinit();
    }

    MemberEditClickListener(HouseMemberActivity activity, HouseMember member) {
        this.activity = activity;
        this.member = member;
    }

    private static void preClinit() {
        Factory factory = new Factory("HouseMemberActivity.java", MemberEditClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.house2.activity.HouseMemberActivity$9",
                        "android.view.View", "v", "", "void"), 262);
    }

    private static final void doClick(MemberEditClickListener listener, View view, JoinPoint joinPoint) {
        // Sends the member, the house text and a showTempPass of false; permission comes from the
        // member's own isMaster.
        Intent intent = new Intent(listener.activity.getActivity(), House2MemberUpdateFaceActivity.class);
        intent.putExtra("data", listener.member);
        intent.putExtra("houseInfo", listener.activity.punitHouse.getHouseInfo());
        intent.putExtra("modifyPermission", listener.member.isMaster());
        intent.putExtra("showTempPass", false);
        listener.activity.startActivity(intent);
    }

    // 点击防抖：未标注 @OnClickExcept 时，同一视图两次点击间隔过短则忽略本次点击
    private static final void throttleClick(MemberEditClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Separates editor-launch errors, which are rethrown, from throttle errors, which are
        // recovered.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // OnClickExcept on onClick would let every tap through without timing.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getLogTag();
                    proceeded = true;
                    doClick(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            // No view argument: the editor opens without a timing check.
            if (clickedView == null) {
                OnClickAspect.getLogTag();
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // tag -7 保存该视图上次点击的时间
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // First tap on the row stores now, then opens the editor.
            if (lastClickTime == null) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // An elapsed interval refreshes the stamp and opens the editor; a rejected tap leaves
            // the old stamp in place.
            if (aspect.isIntervalElapsed(lastClickTime)) {
                OnClickAspect.getLogTag();
                clickedView.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                doClick(listener, view, proceedingJoinPoint);
                return;
            }
            // Tap arrived too soon after the last accepted one; the editor is not opened.
            OnClickAspect.getLogTag();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable e) {
            if (proceeded) {
                // Failures while starting the editor reach the caller unchanged.
                throw e;
            }
            // Throttle-check errors are printed and the editor is opened once anyway.
            e.printStackTrace();
            OnClickAspect.getLogTag();
            e.getMessage();
            doClick(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View v) {
        // The row view v is the argument the throttle searches for its timestamp.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
