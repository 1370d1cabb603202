/*
 * Routes a click on an honor banner page through OnClickAspect's throttleClick. Each click builds
 * a join point from a static part prepared once at class load. The listener, view and join point
 * are packed into a HonorClickAroundClosure, and the aspect decides whether that closure runs,
 * which ends in onClickAction.
 */
package com.eltenor.owner.bundle.community.ui.banner.viewholder;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; it describes the
     * execution of onClick in HonorBannerViewHolder$1 with a single View argument.
     */
    private static JoinPoint.StaticPart CLICK_POINTCUT;

    final com.eltenor.owner.bundle.community.ui.banner.viewholder.HonorBannerViewHolder viewHolder;

    static {
        initPointcuts();
    }

    ClickListener(final com.eltenor.owner.bundle.community.ui.banner.viewholder.HonorBannerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    private static void initPointcuts() {
        Factory factory = new Factory("HonorBannerViewHolder.java", ClickListener.class);
        CLICK_POINTCUT = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.community.ui.banner.viewholder.HonorBannerViewHolder$1",
                        "android.view.View", "v", "", "void"), 30);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint jp = Factory.makeJP(CLICK_POINTCUT, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // The order this, v, jp must match HonorClickAroundClosure.run, which casts state[0]
            // to ClickListener, state[1] to View and state[2] to JoinPoint.
            Object[] args = new Object[] { this, v, jp };
            aspect.throttleClick(new com.eltenor.owner.bundle.community.ui.banner.viewholder.HonorClickAroundClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked ones included, passes through unchanged via
            // the generic rethrow, so onClick keeps the View.OnClickListener signature.
            throw rethrow(throwable);
        }
    }

    static final void onClickAction(ClickListener listener, View v, JoinPoint jp) {

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
