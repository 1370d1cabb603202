/*
 * Selects tomorrow as the appointment day by setting timeType to Tomorrow and refreshing the radio
 * images. Like its siblings, onClick passes a closure over the listener, view and join point to
 * OnClickAspect.throttleClick.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TomorrowClickListener implements View.OnClickListener {
    /**
     * Join-point descriptor for an onClick(View) on DtdHelpActivity$7, built once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DtdHelpActivity activity;

    static {
        initStaticPart();
    }

    TomorrowClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DtdHelpActivity.java", TomorrowClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$7", "android.view.View",
            "v", "", "void"), 397);
    }

    static final void handleClick(TomorrowClickListener listener, View v, JoinPoint point) {
        // Assigned rather than toggled. buildTimeRange adds one day before fixing the bounds, so
        // the window covers the whole next calendar day from 00:00:00.000 to 23:59:59.999.
        listener.activity.timeType = DtdTimeType.Tomorrow;
        listener.activity.refreshTimeSelection();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.throttleClick(new TomorrowClickClosure(args)
                .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked Throwable leave onClick, which declares no exceptions.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
