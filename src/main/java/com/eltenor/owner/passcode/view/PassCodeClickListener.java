/*
 * Handles taps on the pass-code dialog's close icon by dismissing the dialog, throttling repeated
 * taps through OnClickAspect. onClick builds a join point from a static part created once for the
 * class, then handleClick decides whether to dismiss. It dismisses at once when the method carries
 * OnClickExcept or no clicked view is found. Otherwise it dismisses only when no earlier click
 * time is stored on the view or OnClickAspect reports the interval has elapsed.
 */
package com.eltenor.owner.passcode.view;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class PassCodeClickListener implements View.OnClickListener {

    final PassCodeBinder binder;
    /**
     * Created once in the static initialiser and shared by every listener instance.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        createJoinPoints();
    }

    PassCodeClickListener(PassCodeBinder binder) {
        this.binder = binder;
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("PassCodeDialog.java", PassCodeClickListener.class);
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.passcode.dialog.PassCodeDialog$1$1", "android.view.View", "v", "", "void"), 71);
    }

    private static final void performClick(PassCodeClickListener clickListener, View view, JoinPoint joinPoint) {
        // Dismissal goes through the binder to the dialog's CustomDialog and does nothing when
        // that field is null.
        if (clickListener.binder.passCodeDialog.dialog != null) {
            clickListener.binder.passCodeDialog.dialog.dismiss();
        }
    }

    // Throttles repeated clicks unless the method is marked with OnClickExcept
    private static final void handleClick(PassCodeClickListener clickListener, View view, JoinPoint joinPoint, OnClickAspect clickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            Signature sig = proceedingJoinPoint.getSignature();
            if (sig instanceof MethodSignature) {
                Method method = ((MethodSignature) sig).getMethod();
                boolean hasLabelExcept = method != null && method.isAnnotationPresent(OnClickExcept.class);
                if (hasLabelExcept) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    performClick(clickListener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = clickAspect.findClickedView(proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                performClick(clickListener, view, proceedingJoinPoint);
            } else {
                // The last accepted click time is kept as a view tag under key -7, so throttling
                // is per view, not per listener.
                Long resultTime = (Long) clickedView.getTag(-7);
                if (resultTime == null) {
                    OnClickAspect.getTagKey();
                    // The first click on a view records its time and runs.
                    clickedView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    performClick(clickListener, view, proceedingJoinPoint);
                } else {
                    boolean intervalElapsed = clickAspect.isIntervalElapsed(resultTime);
                    if (intervalElapsed) {
                        OnClickAspect.getTagKey();
                        clickedView.setTag(-7, System.currentTimeMillis());
                        proceeded = true;
                        performClick(clickListener, view, proceedingJoinPoint);
                    } else {
                        // A click inside the interval is dropped without updating the stored time,
                        // so the interval counts from the last accepted click.
                        int id = clickedView.getId();
                        String msg = "throttle the click event, view id = " + id;
                        OnClickAspect.getTagKey();
                    }
                }
            }

        } catch (Throwable throwable) {
            // An exception from the dismissal itself is rethrown. One from the throttling checks
            // before it is printed and the click still runs, so a failing check never blocks
            // closing.
            if (proceeded) {
                throw throwable;
            }
            throwable.printStackTrace();
            OnClickAspect.getTagKey();
            String message = throwable.getMessage();
            performClick(clickListener, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        OnClickAspect clickAspect = OnClickAspect.aspectOf();
        handleClick(this, view, joinPoint, clickAspect, (ProceedingJoinPoint) joinPoint);
    }
}
