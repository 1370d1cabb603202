/*
 * Handles the dialog's close button. onClick does not act directly: it wraps itself, the view and
 * a join point in a CloseClickClosure and passes that to OnClickAspect, which decides whether
 * perform runs. perform records the offer as ignored when a silent dialog is dismissed before any
 * download began, cancels a request in flight, and dismisses the dialog.
 */
package com.eltenor.owner.platform.update;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.kongzue.dialogx.dialogs.CustomDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {

    final UpdateDialogBinder binder;
    final CustomDialog dialog;

    CloseClickListener(final UpdateDialogBinder binder, final CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    // The click is routed through OnClickAspect, which invokes perform via CloseClickClosure.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundOnClick(new CloseClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void perform(CloseClickListener closeClickListener, View view, JoinPoint joinPoint) {
        // Only silent dismissals made before the update button was pressed are remembered, so
        // silent checks skip this version for the ignore window.
        if (!closeClickListener.binder.handler.downloadStarted && closeClickListener.binder.handler.silent) {
            //下次不再提示
            new IgnoreVersionStore().ignoreVersion(closeClickListener.binder.handler.updateInfo.getVersionName());
        }
        // downloading and call are both set in the same startDownload run on the main thread, so
        // call is assigned whenever downloading is true here.
        if (closeClickListener.binder.handler.downloading) {
            closeClickListener.binder.handler.call.cancel();
        }
        closeClickListener.dialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The join point's static part is built once at class load and reused for every click.
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("AppUpdateHandler.java", CloseClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.update.AppUpdateHandler$1$2", "android.view.View", "view", "", "void"), 78);
    }

    static private JoinPoint.StaticPart staticPart;

}
