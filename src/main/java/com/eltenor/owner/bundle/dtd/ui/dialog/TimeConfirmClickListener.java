/*
 * Commit handler for the time dialog. The click goes through OnClickAspect's around advice, and
 * handleClick closes the dialog and reports the slot currently highlighted in timeAdapter.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TimeConfirmClickListener implements View.OnClickListener {

    final DtdEditTimeDialog dialog;

    TimeConfirmClickListener(DtdEditTimeDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // The slots are this, the view and the join point, matching handleClick's parameters.
            Object[] state = {this, v, point};
            aspect.aroundOnClick(new TimeDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {

        Factory factory = new Factory("DtdEditTimeDialog.java", TimeConfirmClickListener.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditTimeDialog$4", "android.view.View", "v", "", "void"), 169);
    }

    /**
     * With no initializer, the static block's assignment is kept.
     */
    private static JoinPoint.StaticPart onClickPart;

    static final void handleClick(TimeConfirmClickListener listener, View v, JoinPoint point) {

        // The dialog is dismissed before the confirm listener runs, so the listener sees it
        // already closing.
        listener.dialog.dismiss();

        if (listener.dialog.confirmListener != null) {
            // Reads whatever range the adapter has marked, including the first slot picked by
            // default on bind when nothing was preselected.
            DtdEditTimeRange timeRange = listener.dialog.timeAdapter.getSelectedRange();
            listener.dialog.confirmListener.onConfirm(timeRange);
        }
    }

    // Passes anything thrown by the advice on without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
