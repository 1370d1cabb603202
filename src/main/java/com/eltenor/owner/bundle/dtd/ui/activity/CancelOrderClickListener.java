package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.community.common.dialog.DialogFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for tvCancel, which is visible for UnPaid and PendingService orders. It is routed
 * through OnClickAspect.
 */
class CancelOrderClickListener implements View.OnClickListener {

    final DtdRecordDetailActivity activity;

    CancelOrderClickListener(final DtdRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Closure 3 wraps this listener, the view and the join point. The aspect may proceed
            // into showCancelDialog.
            OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure3(new Object[]{
                    this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The advice's Throwable is rethrown as is.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the cancel confirmation. The negative button is labelled "暂不取消".
     */
    static final void showCancelDialog(final CancelOrderClickListener listener, View v, JoinPoint joinPoint) {
        DialogFactory.showConfirmDialog(listener.activity.getAppCompat(), "取消订单", "确定要取消当前订单吗？", "确定", "暂不取消")
                .B8(new CancelOrderDialogListener(listener));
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
        Factory factory = new Factory("DtdRecordDetailActivity.java", CancelOrderClickListener.class);

        joinPointStatic = factory.makeSJP("method-execution", factory
                        .makeMethodSig("1", "onClick",
                                "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$6", "android.view.View",
                                "v", "", "void"),
                160);
    }

    // Rethrows the advice's throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
