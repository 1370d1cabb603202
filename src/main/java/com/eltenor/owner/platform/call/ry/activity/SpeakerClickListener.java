/*
 * Handles taps on the connected call's hang-up button. onClick packs itself, the view and a new
 * join point into a SpeakerClickClosure and gives it to OnClickAspect.throttleClick. handleClick
 * runs only through that closure and hangs up the call through RTCCallManager, unless the activity
 * says to ignore the click.
 */
package com.eltenor.owner.platform.call.ry.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.call.rtc2.RTCCallManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SpeakerClickListener implements android.view.View.OnClickListener {

    final CallFromRTCActivity activity;

    SpeakerClickListener(final CallFromRTCActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once by the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CallFromRTCActivity.java", SpeakerClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.call.ry.activity.CallFromRTCActivity$6", "android.view.View", "v", "", "void"), 261);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspectOf = OnClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspectOf.throttleClick(new SpeakerClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows anything the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void handleClick(SpeakerClickListener speakerClickListener, View view, JoinPoint joinPoint) {
        // An ignored click leaves the call running.
        if (speakerClickListener.activity.shouldIgnoreClick()) {
            return;
        }
        RTCCallManager.getInstance().hangUp();
    }
}
