/*
 * Handles taps on the incoming call's accept-video button. onClick builds a join point, packs
 * itself, the view and that join point into an AcceptClickClosure, and hands the closure to
 * OnClickAspect.throttleClick. handleClick is reached only through the closure's run, so whether a
 * tap has any effect is decided by throttleClick. Once reached, handleClick answers the call as
 * video if microphone permission is held, and rejects it if not.
 */
package com.eltenor.owner.platform.call.ry.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.call.rtc2.CallCommon;
import com.meltevel.call.rtc2.RTCCallManager;
import com.meltevel.community.common.util.PermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AcceptClickListener implements android.view.View.OnClickListener {

    final CallFromRTCActivity activity;

    AcceptClickListener(final CallFromRTCActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once by the static initializer and shared by every instance, so each click creates
     * only the per-call join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CallFromRTCActivity.java", AcceptClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.call.ry.activity.CallFromRTCActivity$4", "android.view.View", "v", "", "void"), 238);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspectOf = OnClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspectOf.throttleClick(new AcceptClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that onClick
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows anything the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void handleClick(AcceptClickListener acceptClickListener, View view, JoinPoint joinPoint) {
        // The activity decides when taps are ignored; such a tap neither answers nor rejects.
        if (acceptClickListener.activity.shouldIgnoreClick()) {
            return;
        }
        boolean hasPermissions = PermissionUtils.hasPermissions(CallFromRTCActivity.REQUIRED_PERMISSIONS);
        String log = "accept requestCallPermissions granted=" + hasPermissions;
        // Without the permissions the call is rejected outright rather than left ringing.
        // Permission is not requested from here; checkCallPermissions in the activity does that.
        if (!hasPermissions) {
            RTCCallManager.getInstance().reject();
            return;
        }

        RTCCallManager.getInstance().answerCall(acceptClickListener.activity.getContext(), CallCommon.MediaType.VIDEO);
    }
}
