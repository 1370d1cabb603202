/*
 * Close-icon handler for the time dialog that runs each click through OnClickAspect's around
 * advice. handleClick only dismisses and never calls the confirm listener, so closing reports no
 * slot.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TimeCancelClickListener implements View.OnClickListener {

    final DtdEditTimeDialog dialog;

    TimeCancelClickListener(DtdEditTimeDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point combines the static signature prepared at class load with this
            // listener and the clicked view.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // The slots are this, the view and the join point, the same order handleClick takes.
            Object[] state = {this, v, point};
            aspect.aroundOnClick(new TimeDialogSecondClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {

        Factory factory = new Factory("DtdEditTimeDialog.java", TimeCancelClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditTimeDialog$5", "android.view.View", "v", "", "void"), 179);
    }

    /**
     * With no initializer, the assignment made by the static block above is kept.
     */
    private static JoinPoint.StaticPart onClickPart;

    static final void handleClick(TimeCancelClickListener listener, View v, JoinPoint point) {

        listener.dialog.dismiss();
    }

    // Passes anything thrown by the advice on without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
