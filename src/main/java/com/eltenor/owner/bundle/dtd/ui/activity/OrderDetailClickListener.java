package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Order button handler. It opens the detail page for this order and then closes the result page,
 * so Back does not return here.
 */
class OrderDetailClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DtdCommitResultActivity activity;

    private static void ajc$preClinit() {
        Factory factory = new Factory("DtdCommitResultActivity.java", OrderDetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdCommitResultActivity$4", "android.view.View", "v", "", "void"), 120);
    }

    OrderDetailClickListener(DtdCommitResultActivity dtdCommitResultActivity) {
        this.activity = dtdCommitResultActivity;
    }

    static final void onClickInternal(OrderDetailClickListener orderDetailClickListener, View view, JoinPoint joinPoint) {
        // Uses orderResult.getOrderId() from the intent; the detail page opens first, then this
        // page finishes.
        ARouter.getInstance().build("/Dtd/ActivityRecordDetail").withLong("orderId", orderDetailClickListener.activity.orderResult.getOrderId()).navigation(orderDetailClickListener.activity.getActivity());
        orderDetailClickListener.activity.finish();
    }

    static {
        ajc$preClinit();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            OnClickAspect aspectOf = OnClickAspect.aspectOf();
            aspectOf.throttleClick(new CommitResultActivityClickClosure2(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the around advice throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
