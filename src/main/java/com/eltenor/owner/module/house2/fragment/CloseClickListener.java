/*
 * Dismisses the house password dialog when its close button is clicked, filtering rapid repeat
 * clicks through OnClickAspect. onClick builds an AspectJ join point from a static part prepared
 * once at class load, then passes it to the throttling routine. That routine runs the dismiss step
 * at once when the join point's method carries OnClickExcept or no clicked view is found.
 * Otherwise, the last accepted click time stored on the view decides whether this click goes
 * through or is dropped.
 */
package com.eltenor.owner.module.house2.fragment;

import android.view.View;

import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspect.OnClickAspect;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {
    /**
     * The binder whose onBind created this listener.
     */
    final PasswordDialogBinder binder;
    /**
     * The dialog this listener dismisses, handed over when the password dialog's views are bound.
     */
    final CustomDialog dialog;

    CloseClickListener(final PasswordDialogBinder binder, final CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    /**
     * Static description of the onClick execution. It is filled once by initJoinPoints and reused
     * for every click's join point.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajcStaticPart = null;

    static {
        // Runs at class load, so ajcStaticPart is set before the first onClick builds a join point
        // from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records a file name and this class as the location. makeSJP then describes a
        // method execution of onClick taking one View named v and returning void.
        Factory factory = new Factory("HouseCardFragment.java", CloseClickListener.class);
        ajcStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1"
                , "onClick", "com.eltenor.owner.module.house2.fragment.HouseCardFragment$2$2"
                , "android.view.View", "v", "", "void"), 181);
    }

    /**
     * The click's real action: closing the password dialog.
     */
    private static final void dismissDialog_aroundBody1(
            CloseClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    private static final void throttleClick_aroundBody2(CloseClickListener listener,
                                                        View view, JoinPoint joinPoint,
                                                        OnClickAspect onClickAspect,
                                                        ProceedingJoinPoint proceedingJoinPoint) {
        // Set just before the dismiss step runs. This lets the catch block tell a failure inside
        // the action from a failure in the throttling checks.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // Only a MethodSignature exposes the reflective Method needed to look for
            // OnClickExcept. Any other signature skips straight to throttling.
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean isExcept = (method != null && method.isAnnotationPresent(OnClickExcept.class));
                //方法标注了OnClickExcept时不做防抖，直接执行
                if (isExcept) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    dismissDialog_aroundBody1(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            //获得View
            View _view = onClickAspect.findClickedView(proceedingJoinPoint.getArgs());
            // With no view there is nowhere to keep a last-click time, so the click runs
            // unthrottled.
            if (null == _view) {
                OnClickAspect.getTagKey();
                proceeded = true;
                dismissDialog_aroundBody1(listener, view, proceedingJoinPoint);
                return;
            }
            //获取上次点击时间
            Long lastTime = (Long) _view.getTag(-7);
            // This is the first recorded click on this view, so its time is stored and the dialog
            // closes.
            if (null == lastTime) {
                OnClickAspect.getTagKey();
                _view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                dismissDialog_aroundBody1(listener, view, proceedingJoinPoint);
                return;
            }
            // The aspect judges from the stored time whether enough time has passed. For example,
            // if its interval were 500 ms, a click 300 ms after the last accepted one would be
            // dropped, while one at 600 ms would run.
            boolean isIntervalElapsed = onClickAspect.isIntervalElapsed(lastTime);
            if (isIntervalElapsed) {
                //不是快速点击, 记录这次点击的时间，执行
                OnClickAspect.getTagKey();
                // Only accepted clicks refresh the stored time. A burst of dropped clicks
                // therefore does not push the next allowed click further out.
                _view.setTag(-7, System.currentTimeMillis());
                proceeded = true;
                dismissDialog_aroundBody1(listener, view, proceedingJoinPoint);
            } else {
                // Too soon after the last accepted click, so the dialog stays open and the stored
                // time is left as it was.
                OnClickAspect.getTagKey();
                String message = "throttle the click event, view id = " + _view.getId();
            }
        } catch (Throwable e) {
            // An exception thrown by the dismiss step itself is passed up instead of running the
            // step a second time.
            if (proceeded) {
                throw e;
            }
            // A failure in the throttling checks must not swallow the click, so after logging, the
            // dialog is dismissed anyway.
            e.printStackTrace();
            OnClickAspect.getTagKey();
            e.getMessage();
            dismissDialog_aroundBody1(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        // The join point carries this listener as both this and target, and the clicked view as
        // its only argument. The object makeJP returns also implements ProceedingJoinPoint, which
        // makes the cast below valid.
        JoinPoint joinPoint = Factory.makeJP(ajcStaticPart, this, this, view);
        // aspectOf supplies the aspect's singleton instance, whose findClickedView and
        // isIntervalElapsed the throttle relies on.
        throttleClick_aroundBody2(this, view, joinPoint,
                OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
