/*
 * Opens the /Dtd/ActivityChooseCoupon picker, passing the currently selected coupons and request
 * code 102, which equals the activity's requestCodeCoupon. The selectedCoupons list that comes
 * back replaces the activity's selection and triggers a price recalculation in onActivityResult.
 * The click is first routed through OnClickAspect.throttleClick with a closure over the listener,
 * view and join point.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponClickListener implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick on DtdHelpActivity$9, built when the class loads.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DtdHelpActivity activity;

    static {
        initStaticPart();
    }

    CouponClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DtdHelpActivity.java", CouponClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$9", "android.view.View",
            "view", "", "void"), 412);
    }

    static final void handleClick(CouponClickListener listener, View view, JoinPoint point) {
        // The extra holds the same ArrayList instance as the activity's field, which
        // showPriceResult may have refilled from the last price result.
        ARouter.getInstance()
            .build("/Dtd/ActivityChooseCoupon")
            .withParcelableArrayList("selectedCoupons", listener.activity.selectedCoupons)
            .navigation(listener.activity.getActivity(), 102);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, view);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.throttleClick(new CouponClickClosure(args)
                .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the throttled call is rethrown as it is through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
