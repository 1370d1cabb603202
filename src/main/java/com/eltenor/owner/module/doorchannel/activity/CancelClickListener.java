/*
 * Dismisses the set-floor dialog when its cancel button is clicked, but first passes the click
 * through OnClickAspect's throttle. onClick builds a join point from the static part prepared when
 * the class loads, then hands it with the aspect singleton to aroundClick_aroundBody2, which
 * decides whether dismissDialog_aroundBody0 runs. The time of the last accepted click is kept as a
 * tag on the clicked view, so the throttle state lives on the view and not on this listener.
 */
package com.eltenor.owner.module.doorchannel.activity;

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

class CancelClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, created once in the static initializer so it
     * exists before any click can use it.
     */
    private static JoinPoint.StaticPart clickPoint;
    final FloorDialogBinder binder;
    /**
     * The dialog this listener closes, the same one handed to FloorDialogBinder.onBind.
     */
    final CustomDialog dialog;

    CancelClickListener(FloorDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    static {
        // Fills clickPoint when the class loads, before onClick can read it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory2 = new Factory("DoorChannelFloorListActivity.java", CancelClickListener.class);
        clickPoint = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onClick", "com.eltenor.owner.module.doorchannel.activity.DoorChannelFloorListActivity$5$2", "android.view.View", "v", "", "void"), 112);
    }

    private static final void dismissDialog_aroundBody0(CancelClickListener listener, View v, JoinPoint jp) {
        listener.dialog.dismiss();
    }

    // Runs the click unless the same view was clicked again within the aspect's interval
    private static final void aroundClick_aroundBody2(CancelClickListener listener, View v, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint point) {
        // Set just before the real body runs, so the catch can tell a failure inside the dismiss
        // (rethrown) from one inside the throttle checks (handled).
        boolean proceeded = false;
        try {
            Signature signature = point.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods carrying OnClickExcept skip throttling entirely and never touch the view
                // tag.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    dismissDialog_aroundBody0(listener, v, point);
                    return;
                }
            }
            // When no View is found among the click arguments there is nothing to throttle
            // against, so the click goes through.
            View view = aspect.findClickedView(point.getArgs());
            if (view == null) {
                OnClickAspect.getTagKey();
                proceeded = true;
                dismissDialog_aroundBody0(listener, v, point);
                return;
            }
            // Tag key -7 holds the time in milliseconds of the last click let through on this
            // view.
            Long t = (Long) view.getTag(-7);
            if (t == null) {
                OnClickAspect.getTagKey();
                view.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                dismissDialog_aroundBody0(listener, v, point);
                return;
            }
            // If isIntervalElapsed judges the gap since t long enough, the stamp is refreshed and
            // the dialog closes; otherwise control falls through and the click is dropped with the
            // dialog still open.
            boolean elapsed = aspect.isIntervalElapsed(t);
            if (elapsed) {
                OnClickAspect.getTagKey();
                view.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                dismissDialog_aroundBody0(listener, v, point);
                return;
            }
            // Throttled path: nothing is dismissed and the stored stamp stays as it was, so the
            // interval keeps counting from the last accepted click.
            OnClickAspect.getTagKey();
            String throttleMessage = "throttle the click event, view id = " + view.getId();
        } catch (Throwable e) {
            if (proceeded) {
                // Exceptions thrown by dismiss itself reach the caller unchanged.
                throw e;
            }
            // A Throwable raised before the dismiss still leads to dismissing here.
            e.printStackTrace();
            OnClickAspect.getTagKey();
            String message = e.getMessage();
            dismissDialog_aroundBody0(listener, v, point);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // this serves as both the executing object and the target; v is the only argument, which
        // the aspect later searches for the clicked view.
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
        aroundClick_aroundBody2(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
