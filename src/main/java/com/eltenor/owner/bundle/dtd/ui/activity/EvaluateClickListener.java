package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditEvaluateDialog;
import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for tvEvaluate, which is shown only when the work order offers an Evaluate button.
 * workOrderDetail is therefore non-null when this runs.
 */
class EvaluateClickListener implements View.OnClickListener {

    final DtdRecordDetailActivity activity;

    EvaluateClickListener(final DtdRecordDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the rank and comment with the work order's base id through cancelOrderWithReason.
     */
    private void submitEvaluate(Integer rank, String comment) {
        activity.presenter.cancelOrderWithReason(activity.workOrderDetail.getBaseInfo().getId(), rank, comment);
    }

    @Override
    public void onClick(View v) {
        try {
            // Closure 5 packs this listener, the view and the join point. The aspect may proceed
            // into showEvaluateDialog.
            OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure5(new Object[]{
                    this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice propagate unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates a new dialog on every click and stores it on the activity. That lets showEmptyOrder
     * close it once the submit result arrives.
     */
    static final void showEvaluateDialog(final EvaluateClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.evaluateDialog = new DtdEditEvaluateDialog(listener.activity.getAppCompat());
        listener.activity.evaluateDialog.setOnConfirmListener((rank, comment) -> {
            listener.submitEvaluate(rank, comment);
        });
        listener.activity.evaluateDialog.p8(listener.activity.getActivity() );
    }


    private static JoinPoint.StaticPart joinPointStatic = null;

    /**
     * 加载joinPoint
     */
    static {
        initJoinPoints();
    }

    /**
     * 初始化JoinPoint
     */
    private static void initJoinPoints() {
        // Static join-point metadata, built once when the class loads.
        Factory factory = new Factory("DtdRecordDetailActivity.java", EvaluateClickListener.class);

        joinPointStatic = factory.makeSJP("method-execution", factory
                        .makeMethodSig("1", "onClick",
                                "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$8", "android.view.View",
                                "v", "", "void"),
                186);
    }

    // Rethrows the advice's throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
