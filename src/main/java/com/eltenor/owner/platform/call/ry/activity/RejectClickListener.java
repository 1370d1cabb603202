/*
 * Handles taps on the incoming call's reject button. onClick packs itself, the view and a new join
 * point into a RejectClickClosure and gives it to OnClickAspect.throttleClick. handleClick runs
 * only through that closure and rejects the call unless the activity says to ignore the click.
 */
package com.eltenor.owner.platform.call.ry.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.call.rtc2.RTCCallManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RejectClickListener implements android.view.View.OnClickListener {

    final CallFromRTCActivity activity;

    RejectClickListener(final CallFromRTCActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once by the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CallFromRTCActivity.java", RejectClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.call.ry.activity.CallFromRTCActivity$5", "android.view.View", "v", "", "void"), 253);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspectOf = OnClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspectOf.throttleClick(new RejectClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows anything the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void handleClick(RejectClickListener rejectClickListener, View view, JoinPoint joinPoint) {
        // When the activity reports that clicks are to be ignored, the call is left untouched.
        if (rejectClickListener.activity.shouldIgnoreClick()) {
            return;
        }
        RTCCallManager.getInstance().reject();
    }
}
