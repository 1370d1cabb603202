/*
 * Captcha-image click listener for VCodeVerifyDialog, routed through OnClickAspect: onClick packs
 * the listener, view and join point into a RefreshClickClosure for aroundOnClick, whose run calls
 * handleRefreshClick.
 */
package com.eltenor.owner.platform.vcode.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.eltenor.owner.aspect.OnClickAspect;

class RefreshClickListener implements View.OnClickListener {
    final VCodeVerifyDialog dialog;

    RefreshClickListener(VCodeVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // 点击经由切面处理后再执行 handleRefreshClick
            aspect.aroundOnClick(new RefreshClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleRefreshClick(RefreshClickListener dialogXEx, View view, JoinPoint joinPoint) {
        // Requests a new captcha id and image, so a confirm after this sends the new id with
        // whatever code is typed.
        dialogXEx.dialog.loadCaptcha();
    }
    private static void initStaticPart() {
        Factory factory = new Factory("VCodeVerifyDialog.java", RefreshClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.vcode.ui.dialog.VCodeVerifyDialog$4", "android.view.View", "v", "", "void"), 83);
    }
    /**
     * Assigned by the static block below before any click; the declaration has no initializer, so
     * it does not overwrite that value.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    static {
        initStaticPart();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
