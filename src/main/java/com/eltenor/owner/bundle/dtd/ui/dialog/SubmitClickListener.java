/*
 * Commit-button handler for the evaluate dialog. The click is wrapped in an EvaluateSubmitClosure
 * and passed to OnClickAspect's around advice. handleClick, run from that closure, either submits
 * or closes, depending on the dialog's submitted flag.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitClickListener implements View.OnClickListener {

    final DtdEditEvaluateDialog dialog;

    SubmitClickListener(DtdEditEvaluateDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // EvaluateSubmitClosure casts slots 0, 1 and 2 back to the listener, view and join
            // point, so this order is fixed.
            Object[] state = {this, v, point};
            aspect.aroundOnClick(new EvaluateSubmitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {

        Factory factory = new Factory("DtdEditEvaluateDialog.java", SubmitClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditEvaluateDialog$3", "android.view.View", "v", "", "void"), 69);
    }

    /**
     * With no initializer, the static block's assignment survives.
     */
    private static JoinPoint.StaticPart onClickPart;

    static final void handleClick(SubmitClickListener listener, View v, JoinPoint point) {

        // After showThanks, the same button closes the dialog instead of submitting again.
        if (listener.dialog.submitted) {
            listener.dialog.dismiss();
        } else {
            if (listener.dialog.confirmListener != null) {
                // Sends the current star count and the remark text. The dialog itself stays open
                // and stays in edit mode.
                listener.dialog.confirmListener.onConfirm(listener.dialog.binding.rtScore.getCount(), listener.dialog.binding.etRemark.getText().toString());
            }
        }
    }

    // Passes anything thrown by the advice on without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
