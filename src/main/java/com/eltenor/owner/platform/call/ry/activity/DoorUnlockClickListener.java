/*
 * Handles taps on the gate or door open buttons of both call layouts. onClick packs itself, the
 * view and a fresh join point into a DoorUnlockClickClosure and passes it to
 * OnClickAspect.throttleClick. handleClick is reached only through the closure's run. Depending on
 * the device type, it calls the activity's openBrakeDevice or openDoor, and ends a still-ringing
 * call shortly afterward.
 */
package com.eltenor.owner.platform.call.ry.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.call.rtc2.CallCommon;
import com.meltevel.call.rtc2.RTCCallManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DoorUnlockClickListener implements android.view.View.OnClickListener {

    final CallFromRTCActivity activity;

    DoorUnlockClickListener(final CallFromRTCActivity activity) {
        this.activity = activity;
    }

    /**
     * Created once in the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CallFromRTCActivity.java", DoorUnlockClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.call.ry.activity.CallFromRTCActivity$7", "android.view.View", "v", "", "void"), 269);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspectOf = OnClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspectOf.throttleClick(new DoorUnlockClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only marks the end of the method for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows anything the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void handleClick(DoorUnlockClickListener doorUnlockClickListener, View view, JoinPoint joinPoint) {
        if (doorUnlockClickListener.activity.shouldIgnoreClick()) {
            return;
        }
        // Nothing happens when call info or its device type is missing.
        if (doorUnlockClickListener.activity.callInfo != null && doorUnlockClickListener.activity.callInfo.getDeviceType() != null) {
            // Type 1 opens a gate and type 0 opens a door. Any other type returns at once, so it
            // never triggers the delayed hang-up below.
            if (doorUnlockClickListener.activity.callInfo.getDeviceType() == 1) {
                doorUnlockClickListener.activity.openBrakeDevice(view);
            } else if (doorUnlockClickListener.activity.callInfo.getDeviceType() == 0) {
                doorUnlockClickListener.activity.openDoor();
            } else {
                return;
            }

            // The delayed hang-up applies only to an unanswered call: opening from the incoming
            // screen ends it 3000 ms (3 s) later, while a connected call continues.
            if (RTCCallManager.getInstance().getStatus() == CallCommon.Status.INCOMING) {
                RTCCallManager.getInstance().hangUpDelayed(3000L);
            }
        }
    }
}
