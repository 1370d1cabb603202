/*
 * Click handler for the WeChat option that routes each click through ClickThrottleAspect. onClick
 * wraps itself, the view and a join point in a WxClickClosure and passes it to aroundClick, while
 * onClickAdvice holds the click's effect. The join point's static part is built once per class in
 * the static initializer.
 */
package com.eltenor.owner.base.architecture.web;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 微信支付点击监听器
 */
class WxClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointPart = null;

    final PaymentTypeDialog dialog;

    static {
        Factory factory = new Factory("PaymentTypeDialog.java", WxClickListener.class);
        joinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.architecture.web.PaymentTypeDialog$2", "android.view.View", "v", "", "void"), 41);
    }

    WxClickListener(PaymentTypeDialog dialog) {
        this.dialog = dialog;
    }

    final static void onClickAdvice(WxClickListener listener, View v,
                                    JoinPoint joinPoint) {
        // With no listener, the dialog is dismissed directly; with one, confirmWx returning false ends the click
        // here.
        if (listener.dialog.listener != null && !listener.dialog.listener.confirmWx()) {
            return;
        }
        listener.dialog.dismiss();
    }

    public void onClick(View v) {
        // Any Throwable from the aspect, checked or not, is rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(WxClickListener
                    .joinPointPart, this, this, v);

            ClickThrottleAspect aspectOf = ClickThrottleAspect.aspectOf();

            Object[] args = new Object[]{this, v, joinPoint};
            aspectOf.aroundClick(new WxClickClosure(args)
                    .linkClosureAndJoinPoint(69648));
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
