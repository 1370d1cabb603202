/*
 * Inverts the activity's agreed flag on each click and redraws its checkbox image, going through
 * OnClickAspect.throttleClick like the other listeners in this package. The flag matters at submit
 * time, because validateInputs opens the privacy dialog while it is false.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AgreeToggleClickListener implements View.OnClickListener {
    /**
     * Shared join-point descriptor naming onClick on DtdHelpActivity$11, set once when the class
     * loads.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DtdHelpActivity activity;

    static {
        initStaticPart();
    }

    AgreeToggleClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DtdHelpActivity.java", AgreeToggleClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$11", "android.view.View",
            "v", "", "void"), 431);
    }

    static final void handleClick(AgreeToggleClickListener listener, View v, JoinPoint point) {
        // Inverts rather than sets, so two clicks that both get through return the flag to its
        // earlier state.
        listener.activity.agreed = !listener.activity.agreed;
        listener.activity.refreshAgreeCheck();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.throttleClick(new AgreeToggleClickClosure(args)
                .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Checked exceptions from the join point or the aspect leave onClick without being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
