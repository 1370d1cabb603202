/*
 * Close-button handler for the evaluate dialog. Each click is routed through OnClickAspect's
 * around advice before handleClick dismisses the dialog.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {

    final DtdEditEvaluateDialog dialog;

    CancelClickListener(DtdEditEvaluateDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Pairs the static signature prepared when the class loads with this listener and the
            // clicked view, giving the advice a runtime join point.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // The slots are this, the view and the join point, the same order handleClick takes
            // its parameters.
            Object[] state = {this, v, point};
            aspect.aroundOnClick(new EvaluateDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {

        Factory factory = new Factory("DtdEditEvaluateDialog.java", CancelClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditEvaluateDialog$4", "android.view.View", "v", "", "void"), 81);
    }

    /**
     * The field has no initializer, so the value assigned by the static block above is kept when
     * the class initializes.
     */
    private static JoinPoint.StaticPart onClickPart;

    static final void handleClick(CancelClickListener listener, View v, JoinPoint point) {

        listener.dialog.dismiss();
    }

    // Passes anything thrown by the advice on without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
