/*
 * Closes the delete confirmation dialog, with click throttling. onClick wraps each click in an
 * AspectJ join point built from a static part that the class initializer prepares. It passes that
 * join point to onClickAspect, which applies OnClickAspect's throttling and, if the click passes,
 * calls cancelDialog to cancel the dialog.
 */
package com.eltenor.owner.photoview;

import android.app.AlertDialog;
import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    final ImageDetailFragment fragment;
    final AlertDialog dialog;

    CancelClickListener(final ImageDetailFragment fragment, final AlertDialog dialog) {

        this.fragment = fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
        onClickAspect(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static {
        // The static part must exist before any click, since every onClick passes it to
        // Factory.makeJP.
        initJoinPoint();
    }

    /**
     * AspectJ: Declare join point
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void initJoinPoint() {
        Factory factory = new Factory("ImageDetailFragment.java", CancelClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.photoview.ImageDetailFragment$5", "android.view.View", "v", "", "void"), 139);
    }

    static private final void cancelDialog(CancelClickListener _aspectObject, View v, org.aspectj.lang.JoinPoint jp) {
        _aspectObject.dialog.cancel();
    }

    // Click throttling: runs the click unless the same view was clicked too recently
    static private void onClickAspect(CancelClickListener _aspectObject, View view, org.aspectj.lang.JoinPoint jp, OnClickAspect _aspect, org.aspectj.lang.ProceedingJoinPoint joinPoint) {
        // proceeded records whether cancelDialog has started. The catch block uses it to tell a
        // failure in the throttling checks, after which the dialog is still cancelled, from one
        // thrown by cancelDialog itself, which is rethrown.
        boolean proceeded = false;
        try {
            Signature signature = joinPoint.getSignature();
            // A signature that is not a MethodSignature is always throttled, and a method carrying
            // OnClickExcept skips throttling and cancels at once.
            boolean isNeedDebounce = !(signature instanceof MethodSignature);
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                isNeedDebounce = method == null || !method.isAnnotationPresent(OnClickExcept.class);
            }
            if (isNeedDebounce) {
                // With no clicked View among the join point arguments there is nothing to time, so
                // the dialog is cancelled directly.
                final View clickView = _aspect.findClickedView(joinPoint.getArgs());
                if (clickView == null) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    cancelDialog(_aspectObject, view, joinPoint);
                    return;
                }
                // The view's tag under key -7 holds the millisecond time of its last accepted
                // click; a missing tag marks the first click.
                final Long lastClickTime = (Long) clickView.getTag(-7);
                if (lastClickTime == null) {
                    OnClickAspect.getTagKey();
                } else if (_aspect.isIntervalElapsed(lastClickTime)) {
                    OnClickAspect.getTagKey();
                } else {
                    OnClickAspect.getTagKey();
                    String message = "throttle the click event, view id = " + clickView.getId();
                    return;
                }
                // The time is stored before cancelDialog runs, so the next click is timed from
                // this one even if cancelling throws.
                clickView.setTag(-7, System.currentTimeMillis());
            } else {
                OnClickAspect.getTagKey();
                proceeded = true;
                cancelDialog(_aspectObject, view, joinPoint);
                return;
            }
            proceeded = true;
            cancelDialog(_aspectObject, view, joinPoint);
        } catch (Throwable e) {
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            OnClickAspect.getTagKey();
            e.getMessage();
            cancelDialog(_aspectObject, view, joinPoint);
        }
    }
}
