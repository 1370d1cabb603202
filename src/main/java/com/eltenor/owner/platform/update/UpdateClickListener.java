/*
 * Handles the dialog's update button by passing the click to OnClickAspect as an
 * UpdateClickClosure, so the aspect decides whether perform runs. perform disables the clicked
 * view and starts downloading the offer's URL through the handler.
 */
package com.eltenor.owner.platform.update;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UpdateClickListener implements View.OnClickListener {

    final UpdateDialogBinder binder;

    UpdateClickListener(final UpdateDialogBinder binder) {
        this.binder = binder;
    }

    // The click is routed through OnClickAspect, which invokes perform via UpdateClickClosure.
    @Override
    public void onClick(View view) {
        try {
            // The static part built in initStaticPart, together with this listener and the clicked
            // view, forms the join point the aspect sees.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundOnClick(new UpdateClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void perform(UpdateClickListener updateClickListener, View view, JoinPoint joinPoint) {
        // Disabling first stops repeat clicks from starting a second download; the reset and
        // failure paths enable the button again.
        view.setEnabled(false);
        AppUpdateHandler appUpdateHandler = updateClickListener.binder.handler;
        appUpdateHandler.startDownload(appUpdateHandler.updateInfo.getUrl(), view);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticPart();
    }

    /**
     * Runs once from the static block, so every click shares one static part.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("AppUpdateHandler.java", UpdateClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.update.AppUpdateHandler$1$1", "android.view.View", "view", "", "void"), 70);
    }

    static private JoinPoint.StaticPart staticPart;

}
