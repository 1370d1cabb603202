/*
 * Commit-button click listener for VCodeVerifyDialog, routed through OnClickAspect the same way as
 * the other dialog listeners: onClick wraps the listener, view and join point in a
 * ConfirmClickClosure for aroundOnClick. The closure's run calls handleConfirmClick, which
 * validates the input and reports the code.
 */
package com.eltenor.owner.platform.vcode.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.eltenor.owner.aspect.OnClickAspect;

class ConfirmClickListener implements View.OnClickListener {
    final VCodeVerifyDialog dialog;

    ConfirmClickListener(VCodeVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // 点击经由切面处理后再执行 handleConfirmClick
            aspect.aroundOnClick(new ConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleConfirmClick(ConfirmClickListener dialogXEx, View view, JoinPoint joinPoint) {
        // Nothing happens when checkInput fails; it has already shown the tip.
        if (dialogXEx.dialog.checkInput()) {
            String smscode = dialogXEx.dialog.binding.etCode.getText().toString();
            if (dialogXEx.dialog.confirmListener != null) {
                // The id sent is that of the current verifyData, which loadCaptcha replaces on
                // every refresh, so it matches the image last requested; with no listener set the
                // code is dropped.
                dialogXEx.dialog.confirmListener.onConfirm(dialogXEx.dialog, dialogXEx.dialog.verifyData.getCodeId(), smscode);
            }
        }
    }

    private static void initStaticPart() {
        Factory factory = new Factory("VCodeVerifyDialog.java", ConfirmClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.vcode.ui.dialog.VCodeVerifyDialog$5", "android.view.View", "v", "", "void"), 89);
    }
    private static JoinPoint.StaticPart onClickStaticPart;
    static {
        initStaticPart();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
