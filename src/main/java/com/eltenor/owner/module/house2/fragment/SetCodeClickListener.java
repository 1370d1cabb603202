/*
 * Opens the house code dialog when the password dialog's set-code button is clicked, filtering
 * rapid repeat clicks through OnClickAspect. onClick wraps the click in an AspectJ join point
 * built from a static part prepared at class load, and the throttling routine decides whether the
 * dialog opens. A method carrying OnClickExcept, or a click with no findable view, opens it at
 * once. Otherwise, the last accepted click time kept on the view decides. A chosen code flows back
 * through HouseCodeChangedCallback to the card fragment.
 */
package com.eltenor.owner.module.house2.fragment;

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

/**
 * Desc: 设置家庭密码
 */
class SetCodeClickListener implements View.OnClickListener {
    /**
     * The binder gives access to the card fragment and its house, which the dialog and its
     * callback need.
     */
    final PasswordDialogBinder binder;

    SetCodeClickListener(final PasswordDialogBinder binder) {
        this.binder = binder;
    }


    /**
     * Shared description of the onClick execution, built once and reused for every click.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajcStaticPart = null;

    static {
        // Fills ajcStaticPart when the class loads, before any onClick can use it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Records a file name and this class as the location, then describes a method execution of
        // onClick(View v) returning void.
        Factory factory = new Factory("HouseCardFragment.java", SetCodeClickListener.class);
        ajcStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1"
                , "onClick", "com.eltenor.owner.module.house2.fragment.HouseCardFragment$2$1"
                , "android.view.View", "v", "", "void"), 166);
    }

    /**
     * Shows HouseCodeDialog for the card's house. Its callback receives this listener so it can
     * write the new code back to the fragment.
     */
    private static final void showHouseCodeDialog_aroundBody1(
            SetCodeClickListener listener, View v, JoinPoint joinPoint) {
        new HouseCodeDialog(listener.binder.fragment.getAppCompat(),
                listener.binder.fragment.mPunitHouse, new HouseCodeChangedCallback(listener))
                .show(listener.binder.fragment.getActivity());
    }

    private static final void throttleClick_aroundBody2(SetCodeClickListener listener,
                                                        View view, JoinPoint joinPoint,
                                                        OnClickAspect onClickAspect,
                                                        ProceedingJoinPoint proceedingJoinPoint) {
        // Becomes true only once the dialog step starts. The catch block uses it to rethrow
        // failures from that step but recover from failures in the checks.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // Without a MethodSignature there is no Method to inspect, so the OnClickExcept
            // shortcut is skipped.
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean isExcept = (method != null && method.isAnnotationPresent(OnClickExcept.class));
                //方法标注了OnClickExcept时不做防抖，直接执行
                if (isExcept) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    showHouseCodeDialog_aroundBody1(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            //获得View
            View _view = onClickAspect.findClickedView(proceedingJoinPoint.getArgs());
            // With no view there is no place to keep the click time, so the dialog opens without
            // throttling.
            if (null == _view) {
                OnClickAspect.getTagKey();
                proceeded = true;
                showHouseCodeDialog_aroundBody1(listener, view, proceedingJoinPoint);
                return;
            }
            //获取上次点击时间
            Long lastTime = (Long) _view.getTag(-7);
            // On a first click on this view, the time is stored and the dialog opens.
            if (null == lastTime) {
                OnClickAspect.getTagKey();
                _view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                showHouseCodeDialog_aroundBody1(listener, view, proceedingJoinPoint);
                return;
            }
            // The aspect decides from the stored time whether enough time has passed. For example,
            // with a 500 ms interval, a second tap after 200 ms would not open a second dialog.
            boolean isIntervalElapsed = onClickAspect.isIntervalElapsed(lastTime);
            if (isIntervalElapsed) {
                //不是快速点击, 记录这次点击的时间，执行
                OnClickAspect.getTagKey();
                // Only an accepted click resets the stored time, so taps dropped in between do not
                // extend the wait.
                _view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                showHouseCodeDialog_aroundBody1(listener, view, proceedingJoinPoint);
            } else {
                // A click that comes too soon does nothing, and the stored time stays unchanged.
                OnClickAspect.getTagKey();
                String message = "throttle the click event, view id = " + _view.getId();
            }
        } catch (Throwable e) {
            // A failure while opening the dialog is passed to the caller instead of retrying it.
            if (proceeded) {
                throw e;
            }
            // A failure in the checks is logged and the dialog still opens, so the click is not
            // lost.
            e.printStackTrace();
            OnClickAspect.getTagKey();
            e.getMessage();
            showHouseCodeDialog_aroundBody1(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        // The object makeJP returns also implements ProceedingJoinPoint, which makes the cast on
        // the next call valid. It carries this listener and the clicked view.
        JoinPoint joinPoint = Factory.makeJP(ajcStaticPart, this, this, view);
        // aspectOf returns the aspect's singleton instance, whose click-time helpers the throttle
        // calls.
        throttleClick_aroundBody2(this, view, joinPoint,
                OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
