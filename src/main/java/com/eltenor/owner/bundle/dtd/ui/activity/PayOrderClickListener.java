package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for tvPay, which is shown only for UnPaid orders. It opens the commit-result
 * screen to pay.
 */
class PayOrderClickListener implements View.OnClickListener {

    final DtdRecordDetailActivity activity;

    PayOrderClickListener(final DtdRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Closure 4 packs this listener, the view and the join point. The advice decides
            // whether navigateToPayResult runs.
            OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure4(new Object[]{
                    this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the advice's Throwable without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a result from the loaded order: its id, pay url and real money, with isPay set to 1.
     * The result is passed as the "result" parcelable.
     */
    static final void navigateToPayResult(final PayOrderClickListener listener, View v, JoinPoint joinPoint) {
        DtdCommitOrderResult result = new DtdCommitOrderResult();
        result.setOrderId(listener.activity.order.getId());
        result.setIsPay(1);
        result.setPayUrl(listener.activity.order.getPayUrl());
        result.setRealMoney(listener.activity.order.getRealMoney());
        ARouter.getInstance()
                .build("/Dtd/ActivityCommitResult")
                .withParcelable("result", result)
                .navigation();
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
        // Static join-point metadata, created once per class load.
        Factory factory = new Factory("DtdRecordDetailActivity.java", PayOrderClickListener.class);

        joinPointStatic = factory.makeSJP("method-execution", factory
                        .makeMethodSig("1", "onClick",
                                "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$7", "android.view.View",
                                "v", "", "void"),
                173);
    }

    // Rethrows the advice's throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
