/*
 * Click handler for the charge-detail control. When the activity's charge rule is set and is not
 * Free, it opens DtdEditChargeDetailDialog with the current price result and rule. onClick does
 * not run this logic itself: it packs the listener, the view and a join point into an argument
 * array and passes a closure over them to OnClickAspect.throttleClick.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditChargeDetailDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChargeDetailClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance; it labels the join point
     * with an onClick(View) signature on DtdHelpActivity$10 in DtdHelpActivity.java.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DtdHelpActivity activity;

    static {
        initStaticPart();
    }

    ChargeDetailClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DtdHelpActivity.java", ChargeDetailClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$10",
                "android.view.View", "v", "", "void"), 420);
    }

    static final void handleClick(ChargeDetailClickListener listener, View v, JoinPoint point) {
        // A missing or Free rule opens no dialog; priceResult may be null and is passed as it is.
        if (listener.activity.chargeRule != null && listener.activity.chargeRule != DtdServiceChargeRule.Free) {
            new DtdEditChargeDetailDialog(listener.activity.getAppCompat(),
                    listener.activity.priceResult,
                    listener.activity.chargeRule, null)
                    .p8(listener.activity.getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.throttleClick(new ChargeDetailClickClosure(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Checked exceptions from the join point or the aspect leave onClick unchanged via
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
