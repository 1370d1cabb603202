/*
 * Click handler for the Alipay option, shaped like the WeChat one. onClick builds a join point
 * from the class's static part, packs it with itself and the view into an AlipayClickClosure, and
 * hands that to ClickThrottleAspect.aroundClick. onClickAdvice consults the dialog's listener and
 * then calls v7 on the dialog.
 */
package com.eltenor.owner.base.architecture.web;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 支付宝支付点击监听器
 */
class AlipayClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointPart = null;

    final PaymentTypeDialog dialog;

    static {
        Factory factory = new Factory("PaymentTypeDialog.java", AlipayClickListener.class);
        joinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.architecture.web.PaymentTypeDialog$3", "android.view.View", "v", "", "void"), 53);
    }

    AlipayClickListener(PaymentTypeDialog dialog) {
        this.dialog = dialog;
    }

    final static void onClickAdvice(AlipayClickListener listener, View v, JoinPoint joinPoint) {
        // A missing listener means the dialog is always dismissed; a listener whose confirmAlipay
        // returns false stops the click before the dismiss.
        if (listener.dialog.listener != null && !listener.dialog.listener.confirmAlipay()) {
            return;
        }
        listener.dialog.dismiss();
    }

    public void onClick(View v) {
        // Whatever aroundClick throws leaves onClick as the same Throwable, without wrapping.
        try {
            JoinPoint joinPoint = Factory.makeJP(AlipayClickListener.
                    joinPointPart, this, this, v);

            ClickThrottleAspect aspectOf = ClickThrottleAspect.aspectOf();

            Object[] args = new Object[]{this, v, joinPoint};
            aspectOf.aroundClick(new AlipayClickClosure(args).linkClosureAndJoinPoint
                    (69648));
        } catch (Throwable throwable) {
            // 原样抛出切面中的异常
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
