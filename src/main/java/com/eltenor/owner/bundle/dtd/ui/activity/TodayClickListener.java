/*
 * Selects today as the appointment day by setting timeType to Today and refreshing the two radio
 * images. The click is routed through OnClickAspect.throttleClick with a closure over the
 * listener, view and join point.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TodayClickListener implements View.OnClickListener {
    /**
     * Join-point descriptor for an onClick(View) on DtdHelpActivity$6, created once in the static
     * block.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DtdHelpActivity activity;

    static {
        initStaticPart();
    }

    TodayClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DtdHelpActivity.java", TodayClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$6", "android.view.View",
            "v", "", "void"), 390);
    }

    static final void handleClick(TodayClickListener listener, View v, JoinPoint point) {
        // Repeated clicks are harmless because the value is assigned, not toggled; buildTimeRange
        // then yields today's window from midnight to 23:59:59.999.
        listener.activity.timeType = DtdTimeType.Today;
        listener.activity.refreshTimeSelection();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.throttleClick(new TodayClickClosure(args)
                .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked Throwable pass out of onClick, which declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
