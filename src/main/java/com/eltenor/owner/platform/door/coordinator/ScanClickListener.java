/*
 * Handles the button in the no-device state. onClick wraps the click in a join point and passes it
 * to ClickThrottleAspect.aroundClick, which decides whether the action runs. executeClick holds
 * that action, which asks the coordinator to start a new BLE scan.
 */
package com.eltenor.owner.platform.door.coordinator;

import android.view.View;

import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanClickListener implements View.OnClickListener {
    final BleOpenDoorCoordinator coordinator;

    ScanClickListener(BleOpenDoorCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * Built once by the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initPointcut() {
        Factory factory = new Factory("BleOpenDoorCoordinator.java", ScanClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.platform.door.coordinator.BleOpenDoorCoordinator$5", "android.view.View", "v", "", "void"), 310);
    }

    static {
        initPointcut();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ScanClickListener.joinPoint, this, this, v);
            ClickThrottleAspect aspectOf = ClickThrottleAspect.aspectOf();
            Object[] os = new Object[]{this, v, joinPoint};
            aspectOf.aroundClick(new ScanClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from the aspect, including checked ones, pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes a null guard and empty strings, and onScanRequested ignores all of them.
     */
    final static void executeClick(ScanClickListener scanClickListener, View v, JoinPoint joinPoint) {
        scanClickListener.coordinator.onScanRequested(null, "", "");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
