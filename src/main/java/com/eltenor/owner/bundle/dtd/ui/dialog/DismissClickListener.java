/*
 * Close-icon handler for the charge detail dialog. Each click builds a join point and hands a
 * ChargeDetailClosure to OnClickAspect's around advice. The dialog is dismissed only when that
 * advice runs the closure.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissClickListener implements View.OnClickListener {

    final DtdEditChargeDetailDialog dialog;

    DismissClickListener(DtdEditChargeDetailDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // ChargeDetailClosure casts slot 0 to this listener, slot 1 to the view and slot 2 to
            // the join point, so this order must stay.
            Object[] state = {this, v, point};
            aspect.aroundOnClick(new ChargeDetailClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {

        Factory factory = new Factory("DtdEditChargeDetailDialog.java", DismissClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditChargeDetailDialog$2", "android.view.View", "v", "", "void"), 65);
    }

    /**
     * The field is left without an initializer so that the static block's earlier assignment is
     * not overwritten.
     */
    private static JoinPoint.StaticPart onClickPart;

    /**
     * It is static, with the listener passed in, so that the closure can call it.
     */
    static final void handleClick(DismissClickListener listener, View v, JoinPoint point) {

        listener.dialog.dismiss();
    }

    // Passes anything thrown by the advice on without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
