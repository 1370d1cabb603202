/*
 * Click listener for one share item that routes the click through OnClickAspect before acting.
 * onClick packs itself, the view and a join point into an ItemClickClosure and hands it to the
 * aspect's throttleClick. The item's work happens only in handleClick, which runs when the closure
 * is run. handleClick asks the dialog's item listener and dismisses the shown dialog unless that
 * listener returns true; with no listener, it always dismisses.
 */
package com.eltenor.owner.base.architecture.share;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and shared by every instance when making join points.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final ShareItemsBinder binder;
    final SharePlatformType platformType;

    static {
        createStaticPart();
    }

    ItemClickListener(ShareItemsBinder binder, SharePlatformType platformType) {
        this.binder = binder;
        this.platformType = platformType;
    }

    @Override
    public void onClick(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.throttleClick(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleClick(ItemClickListener itemClickListener, View v, JoinPoint joinPoint) {

        // messageDialog is set by ShareDialog.show, which binds these items, so it exists before
        // any item can be clicked.
        if (itemClickListener.binder.shareDialog.itemClickListener != null) {
            if (!itemClickListener.binder.shareDialog.itemClickListener.onItemClick(itemClickListener.binder.shareDialog, itemClickListener.platformType)) {
                itemClickListener.binder.shareDialog.messageDialog.dismiss();
            }
        } else {
            itemClickListener.binder.shareDialog.messageDialog.dismiss();
        }

    }

    private static void createStaticPart() {
        Factory factory = new Factory("ShareDialog.java", ItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.architecture.share.ShareDialog$1$1", "android.view.View", "v", "", "void"), 55);
    }

    // Rethrows the advice's checked throwables without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so any throwable propagates unchanged and this method
        // never returns; the caller's throw only satisfies the compiler.
        throw (T) thrown;
    }
}
