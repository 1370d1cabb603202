package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.community.common.dialog.DialogFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for tvReceiveYes. It is routed through OnClickAspect, and the aspect decides
 * whether showReceiptDialog runs.
 */
class ConfirmReceiptClickListener implements View.OnClickListener {

    final DtdRecordDetailActivity activity;

    ConfirmReceiptClickListener(final DtdRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Closure 2 carries this listener, the view and the join point to the advice. The flag
            // value 69648 is passed on as it stands.
            OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure2(new Object[]{
                    this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice pass through unchanged, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs only when the advice proceeds. It opens the receipt confirmation dialog.
     */
    static final void showReceiptDialog(final ConfirmReceiptClickListener listener, View v, JoinPoint joinPoint) {
        DialogFactory.showConfirmDialog(listener.activity.getAppCompat(), "收货确认", "确认已收到货吗？", "确定", "取消")
                .B8(new ConfirmReceiptDialogListener(listener));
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
        // Join-point metadata, created once in the static initializer before any click.
        Factory factory = new Factory("DtdRecordDetailActivity.java", ConfirmReceiptClickListener.class);

        joinPointStatic = factory.makeSJP("method-execution", factory
                        .makeMethodSig("1", "onClick",
                                "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$5", "android.view.View",
                                "v", "", "void"),
                147);
    }

    // Rethrows the advice's throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
