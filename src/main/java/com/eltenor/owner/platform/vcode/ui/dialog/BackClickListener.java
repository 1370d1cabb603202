/*
 * Back-button click listener for VCodeVerifyDialog whose click is routed through OnClickAspect:
 * onClick builds a join point, packs listener, view and join point into a BackClickClosure and
 * hands it to aroundOnClick. The dismiss in handleBackClick is reached only through that closure's
 * run.
 */
package com.eltenor.owner.platform.vcode.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.eltenor.owner.aspect.OnClickAspect;

class BackClickListener implements View.OnClickListener {
    final VCodeVerifyDialog dialog;

    BackClickListener(VCodeVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // Order must match the casts in BackClickClosure.run: listener, view, join point.
            Object[] state = {this, v, joinPoint};
            // 点击经由切面处理后再执行 handleBackClick
            aspect.aroundOnClick(new BackClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleBackClick(BackClickListener dialogXEx, View view, JoinPoint joinPoint) {
        dialogXEx.dialog.dismiss();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("VCodeVerifyDialog.java", BackClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.vcode.ui.dialog.VCodeVerifyDialog$3", "android.view.View", "v", "", "void"), 77);
    }
    private static JoinPoint.StaticPart onClickStaticPart;
    static {
        initStaticPart();
    }

    /**
     * Rethrows any Throwable, checked ones too, without wrapping; the generic cast is erased, and
     * the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
